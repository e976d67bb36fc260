/*
 * Plain holder for one module entry: a user id, module name, image, link and openIn value, all
 * kept as public strings.
 */
package com.sellalor.hp.mygmr_group.Attendance.Model;

public class HomefragmentModel {
    public String userId,module_Name,image,link,openIn;

    public HomefragmentModel(String userId, String module_Name, String image,String link,String openIn){
        this.userId = userId;
        this.module_Name = module_Name;
        this.image = image;
        this.link = link;
        this.openIn=openIn;
    }
}
