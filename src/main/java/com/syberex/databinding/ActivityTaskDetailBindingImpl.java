/*
 * Binds the task detail screen's views to an Idea object and a TaskDetailViewModel, tracking
 * pending work in a bit mask of dirty flags. The setters and the remark LiveData observer each set
 * one bit and request a rebind. executeBindings then copies and clears the mask under the object
 * lock and pushes only the groups of values whose bits are set. Bit 0x1 marks the observed remark
 * LiveData, 0x2 the task detail, 0x4 the view model, and 0x8 a full invalidation that also
 * attaches the click listeners and the text watcher. Text typed into the remark field flows back
 * into the view model's remark LiveData. Clicks on the history and submit views reach view model
 * methods through _internalCallbackOnClick.
 */
package com.syberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syberex.BR;
import com.syberex.R;

/**
 * Concrete binding for the task detail layout. It also receives both click callbacks through the
 * OnClickListener.Listener interface, told apart by source ids 1 and 2.
 */
public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding implements com.sellalor.hp.sellalor.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views take slots 37 to 40, after slots 0 to 36, which hold views that have
        // expressions; the array has 41 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 37);
        sViewsWithIds.put(R.id.action_level_tv, 38);
        sViewsWithIds.put(R.id.action_lay, 39);
        sViewsWithIds.put(R.id.expert_level_tv, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that have expressions but no id in the base binding are kept here, named by their slot
     * number in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click listener with source id 1; executeBindings attaches it to historyIv.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click listener with source id 2; executeBindings attaches it to submitTv.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private com.syberex.databinding.ActivityTaskDetailBindingImpl.OnItemSelectedImpl mOnItemSelectedImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remarkEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on remarkEt. It reads the
        // current text as a String and stores it in the view model's remark LiveData. If the view
        // model or its LiveData is null, nothing is stored.
        @Override
        public void onChange() {
            // writes the edited remark text back into viewModel.remark
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEt);
            // Reads mViewModel once into a local, so the null check and the use below see the same
            // object.
            com.syberex.ui.task.TaskDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    // setValue on a MutableLiveData must run on the main thread, where the text
                    // watcher fires. The new value reaches the registered observer, which sets bit
                    // 0x1, so remarkEt is refreshed on the next pass.
                    viewModelRemark.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root's view tree and
     * fills a 41-slot array with views, found by their binding tags or by the ids in
     * sViewsWithIds.
     */
    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest slot used, which is 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views that have ids to the base constructor in its parameter order. The 1 is the
     * number of observed local fields: just the remark LiveData, at local id 0. The slot numbers
     * must stay in step with the layout's tags and with sViewsWithIds.
     */
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.actionSp.setTag(null);
        this.codeTv.setTag(null);
        this.employeeAreaTv.setTag(null);
        this.employeeBusinessTv.setTag(null);
        this.employeeDepartmentTv.setTag(null);
        this.employeeNameTv.setTag(null);
        this.employeeSectorTv.setTag(null);
        this.historyIv.setTag(null);
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remarkEt.setTag(null);
        this.statusTv.setTag(null);
        this.submitTv.setTag(null);
        this.titleTv.setTag(null);
        this.topTitleTv.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 1);
        // The int passed to each listener is the source id that _internalCallbackOnClick switches
        // on.
        mCallback10 = new com.sellalor.hp.sellalor.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 instead of OR-ing a bit into it. This works because 0x8 is part
     * of every branch mask in executeBindings (0xa, 0xd, 0xc and 0x8), so it alone triggers all
     * steps.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; this binding has no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by its BR id; a wrong object type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.taskDetail == variableId) {
            setTaskDetail((com.syberex.ui.idea.model.restmodel.Idea) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syberex.ui.task.TaskDetailViewModel) variable);
        }
        else {
            // An id this layout does not declare leaves the binding unchanged, and false tells the
            // caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the task, sets bit 0x2 and requests a rebind, so the views change on the next
     * executeBindings rather than during this call. Passing null clears every task text view on
     * that pass.
     */
    public void setTaskDetail(@Nullable com.syberex.ui.idea.model.restmodel.Idea TaskDetail) {
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskDetail);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. On the next pass this rebuilds the spinner listener, re-observes the remark
     * LiveData and refreshes remarkEt. The click handlers need no rebind, since they read
     * mViewModel when clicked.
     */
    public void setViewModel(@Nullable com.syberex.ui.task.TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for each observed field by its local id; id 0 is the remark LiveData registered in
     * executeBindings. The return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all as the field id, and only those set bit 0x1, so the
     * next pass rereads the remark value. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the mask and resets it under the lock, so a change that arrives during this
     * pass sets a fresh bit and gets its own rebind. Example: after only setTaskDetail the copy is
     * 0x2. Then 0x2 & 0xa is nonzero, so the task text views are refreshed. Meanwhile 0x2 & 0xd,
     * 0x2 & 0xc and 0x2 & 0x8 are all zero, so the remark, spinner and listener steps are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TaskDetailIdeaStatus = null;
        java.lang.String TaskDetailEscalationExpertComment = null;
        java.lang.String ViewModelRemarkGetValue = null;
        // The two variables are read once into locals and used for the whole pass.
        com.syberex.ui.idea.model.restmodel.Idea taskDetail = mTaskDetail;
        java.lang.String TaskDetailImplementationTeam = null;
        java.lang.String TaskDetailTitle = null;
        java.lang.String TaskDetailApprovedDate = null;
        com.syberex.ui.task.TaskDetailViewModel viewModel = mViewModel;
        com.syberex.databinding.ActivityTaskDetailBindingImpl.OnItemSelectedImpl viewModelOnSelectItemAndroidWidgetAdapterViewViewViewIntLong = null;
        java.lang.String TaskDetailBusiness = null;
        java.lang.String TaskDetailIdeaLocation = null;
        java.lang.String TaskDetailIsAlreadyImplemented = null;
        java.lang.String TaskDetailSector = null;
        java.lang.String TaskDetailAsisStateDescription = null;
        java.lang.String TaskDetailId = null;
        java.lang.String TaskDetailImplementedDate = null;
        java.lang.String TaskDetailRejectedDate = null;
        java.lang.String TaskDetailDescription = null;
        java.lang.String TaskDetailAlreadyExistDate = null;
        java.lang.String TaskDetailImpactArea = null;
        java.lang.String TaskDetailIdeatorPernr = null;
        java.lang.String TaskDetailCommonExpert = null;
        java.lang.String TaskDetailTechnicalExpertComment = null;
        java.lang.String TaskDetailIsSameDepartment = null;
        java.lang.String TaskDetailTechnicalExpert = null;
        java.lang.String TaskDetailForwardedDate = null;
        java.lang.String TaskDetailImpactAreaElement = null;
        java.lang.String TaskDetailEscalationExpert = null;
        java.lang.String TaskDetailImplementationDetails = null;
        java.lang.String TaskDetailSentformodificationdate = null;
        java.lang.String TaskDetailCreatedDate = null;
        java.lang.String TaskDetailCreatedBy = null;
        java.lang.String TaskDetailCommonExpertComment = null;
        java.lang.String TaskDetailDepartments = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        java.lang.String TaskDetailYear = null;

        // Bit 0x2 or 0x8: every task field is read.
        if ((dirtyFlags & 0xaL) != 0) {



                // If taskDetail is null, every local stays null and the views below are given null
                // text.
                if (taskDetail != null) {
                    // read TaskDetail.ideaStatus
                    TaskDetailIdeaStatus = taskDetail.getIdeaStatus();
                    // read TaskDetail.escalationExpertComment
                    TaskDetailEscalationExpertComment = taskDetail.getEscalationExpertComment();
                    // read TaskDetail.implementationTeam
                    TaskDetailImplementationTeam = taskDetail.getImplementationTeam();
                    // read TaskDetail.title
                    TaskDetailTitle = taskDetail.getTitle();
                    // read TaskDetail.approvedDate
                    TaskDetailApprovedDate = taskDetail.getApprovedDate();
                    // read TaskDetail.business
                    TaskDetailBusiness = taskDetail.getBusiness();
                    // read TaskDetail.ideaLocation
                    TaskDetailIdeaLocation = taskDetail.getIdeaLocation();
                    // read TaskDetail.isAlreadyImplemented
                    TaskDetailIsAlreadyImplemented = taskDetail.isAlreadyImplemented();
                    // read TaskDetail.sector
                    TaskDetailSector = taskDetail.getSector();
                    // read TaskDetail.asisStateDescription
                    TaskDetailAsisStateDescription = taskDetail.getAsisStateDescription();
                    // read TaskDetail.id
                    TaskDetailId = taskDetail.getId();
                    // read TaskDetail.implementedDate
                    TaskDetailImplementedDate = taskDetail.getImplementedDate();
                    // read TaskDetail.rejectedDate
                    TaskDetailRejectedDate = taskDetail.getRejectedDate();
                    // read TaskDetail.description
                    TaskDetailDescription = taskDetail.getDescription();
                    // read TaskDetail.alreadyExistDate
                    TaskDetailAlreadyExistDate = taskDetail.getAlreadyExistDate();
                    // read TaskDetail.impactArea
                    TaskDetailImpactArea = taskDetail.getImpactArea();
                    // read TaskDetail.ideatorPernr
                    TaskDetailIdeatorPernr = taskDetail.getIdeatorPernr();
                    // read TaskDetail.commonExpert
                    TaskDetailCommonExpert = taskDetail.getCommonExpert();
                    // read TaskDetail.technicalExpertComment
                    TaskDetailTechnicalExpertComment = taskDetail.getTechnicalExpertComment();
                    // read TaskDetail.isSameDepartment
                    TaskDetailIsSameDepartment = taskDetail.isSameDepartment();
                    // read TaskDetail.technicalExpert
                    TaskDetailTechnicalExpert = taskDetail.getTechnicalExpert();
                    // read TaskDetail.forwardedDate
                    TaskDetailForwardedDate = taskDetail.getForwardedDate();
                    // read TaskDetail.impactAreaElement
                    TaskDetailImpactAreaElement = taskDetail.getImpactAreaElement();
                    // read TaskDetail.escalationExpert
                    TaskDetailEscalationExpert = taskDetail.getEscalationExpert();
                    // read TaskDetail.implementationDetails
                    TaskDetailImplementationDetails = taskDetail.getImplementationDetails();
                    // read TaskDetail.sentformodificationdate
                    TaskDetailSentformodificationdate = taskDetail.getSentformodificationdate();
                    // read TaskDetail.createdDate
                    TaskDetailCreatedDate = taskDetail.getCreatedDate();
                    // read TaskDetail.createdBy
                    TaskDetailCreatedBy = taskDetail.getCreatedBy();
                    // read TaskDetail.commonExpertComment
                    TaskDetailCommonExpertComment = taskDetail.getCommonExpertComment();
                    // read TaskDetail.departments
                    TaskDetailDepartments = taskDetail.getDepartments();
                    // read TaskDetail.year
                    TaskDetailYear = taskDetail.getYear();
                }
        }
        // Bit 0x1, 0x4 or 0x8: the remark LiveData is looked up again, since a new view model can
        // hold a different LiveData object.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.getRemark()
                viewModelRemark = null;

                if (viewModel != null) {

                    // The selection listener is updated only when the view model itself changed
                    // (bit 0x4 or 0x8), not on a remark change alone.
                    if ((dirtyFlags & 0xcL) != 0) {

                            // One OnItemSelectedImpl is created lazily and then reused across
                            // passes; only its target view model is replaced.
                            if (mOnItemSelectedImpl == null) {
                                mOnItemSelectedImpl = new OnItemSelectedImpl();
                            }
                            mOnItemSelectedImpl.setValue(viewModel);
                        viewModelOnSelectItemAndroidWidgetAdapterViewViewViewIntLong = mOnItemSelectedImpl;
                    }
                    // The LiveData object is fetched from the current view model on every such
                    // pass.
                    viewModelRemark = viewModel.getRemark();
                }
                // Moves the observation at local id 0 to the current LiveData, or drops it when
                // that is null, so later remark changes reach onFieldChange. This runs even when
                // viewModel is null.
                updateLiveDataRegistration(0, viewModelRemark);


                // With no LiveData the value stays null, and remarkEt is cleared below.
                if (viewModelRemark != null) {
                    // read viewModel.getRemark().getValue()
                    ViewModelRemarkGetValue = viewModelRemark.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the selection listener, or null when the view model is null. With mask 0x1
            // alone this step is skipped, so the null local left over from that case is never
            // applied.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.actionSp, viewModelOnSelectItemAndroidWidgetAdapterViewViewViewIntLong, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Pushes each task field to its TextView on a task change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTv, TaskDetailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeAreaTv, TaskDetailImpactArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeBusinessTv, TaskDetailBusiness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDepartmentTv, TaskDetailDepartments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameTv, TaskDetailCreatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSectorTv, TaskDetailSector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, TaskDetailIdeaLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, TaskDetailAsisStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, TaskDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, TaskDetailIdeatorPernr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, TaskDetailImpactAreaElement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, TaskDetailTechnicalExpert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, TaskDetailTechnicalExpertComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, TaskDetailEscalationExpert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, TaskDetailEscalationExpertComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, TaskDetailCommonExpert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, TaskDetailCommonExpertComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, TaskDetailImplementationTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, TaskDetailImplementationDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, TaskDetailCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, TaskDetailYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, TaskDetailApprovedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, TaskDetailForwardedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, TaskDetailImplementedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, TaskDetailRejectedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, TaskDetailSentformodificationdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, TaskDetailAlreadyExistDate);
            // isAlreadyImplemented and isSameDepartment return String values here and are shown as
            // plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, TaskDetailIsAlreadyImplemented);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, TaskDetailIsSameDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, TaskDetailIdeaStatus);
            // The title is shown in two places: titleTv and topTitleTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, TaskDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTitleTv, TaskDetailTitle);
        }
        // Runs only on full invalidation. The click listeners and the text watcher do not depend
        // on either variable, so they are attached once and read mViewModel and mTaskDetail when
        // they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.historyIv.setOnClickListener(mCallback9);
            // Only the inverse listener is given, so each text change calls
            // remarkEtandroidTextAttrChanged.onChange and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEtandroidTextAttrChanged);
            this.submitTv.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Refreshes the remark field from the LiveData value whenever bit 0x1, 0x4 or 0x8 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEt, ViewModelRemarkGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback9 on historyIv and id 2 from mCallback10 on submitTv;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // taskDetail != null
                boolean taskDetailJavaLangObjectNull = false;
                // viewModel
                com.syberex.ui.task.TaskDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // taskDetail
                com.syberex.ui.idea.model.restmodel.Idea taskDetail = mTaskDetail;

                // Each field was read into a local once. The view model method runs only when both
                // the view model and the task are non-null; otherwise the click is dropped.
                taskDetailJavaLangObjectNull = (taskDetail) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (taskDetailJavaLangObjectNull) {
                        // read TaskDetail.id
                        java.lang.String taskDetailId = taskDetail.getId();
                        // read TaskDetail.title
                        java.lang.String taskDetailTitle = taskDetail.getTitle();

                        // Passes the clicked view together with the task's id and title.
                        viewModel.onHistoryClick(callbackArg_0, taskDetailId, taskDetailTitle);
                    }
                }
                break;
            }
            // Submit click: same null checks as the history case, but with different task fields.
            case 2: {
                // localize variables for thread safety
                // taskDetail != null
                boolean taskDetailJavaLangObjectNull = false;
                // viewModel
                com.syberex.ui.task.TaskDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // taskDetail
                com.syberex.ui.idea.model.restmodel.Idea taskDetail = mTaskDetail;

                taskDetailJavaLangObjectNull = (taskDetail) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (taskDetailJavaLangObjectNull) {
                        // read TaskDetail.id
                        java.lang.String taskDetailId = taskDetail.getId();
                        // read TaskDetail.expert
                        java.lang.String taskDetailExpert = taskDetail.getExpert();

                        // Passes the clicked view together with the task's id and expert. The
                        // expert value is read only here; no view in executeBindings shows it.
                        viewModel.onClick(callbackArg_0, taskDetailId, taskDetailExpert);
                    }
                }
                break;
            }
        }
    }

    // Listeners
    public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        /**
         * The view model that receives selections; executeBindings replaces it each time the view
         * model changes.
         */
        private com.syberex.ui.task.TaskDetailViewModel value;
        /**
         * Returns this, or null when given null. executeBindings ignores the return value and
         * calls this only with a non-null view model.
         */
        public OnItemSelectedImpl setValue(com.syberex.ui.task.TaskDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView viewArg0, android.view.View viewArg1, int viewArg2, long viewArg3) {
            // Forwards the spinner's arguments unchanged: the adapter view, the item view, the
            // position and the row id.
            this.value.onSelectItem(viewArg0, viewArg1, viewArg2, viewArg3); 
        }
    }
}
