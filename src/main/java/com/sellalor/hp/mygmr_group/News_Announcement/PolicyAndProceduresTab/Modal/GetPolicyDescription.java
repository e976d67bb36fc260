package com.sellalor.hp.mygmr_group.News_Announcement.PolicyAndProceduresTab.Modal;

/**
 * A policy entry of the Policy and Procedures tab. WebViewFragment only holds a list of them.
 */
public class GetPolicyDescription {
}
