/*
 * Audit screen that reads the task identifiers and approval kind from the launching Intent, shows
 * only the matching result pickers, and on confirm checks the choices and submits them. Each
 * picker writes "0" (adopt) or "1" (disagree) into its own status field of the shared
 * projectAudit, and a disagree result needs a comment before anything is sent. The
 * special-approval path also needs at least one attached picture. Photos from the camera or
 * gallery become 200x200 thumbnails in the grid and JPEG cache files in houseContractList, and are
 * sent with form fields through submitParaAndFile. The other paths send projectAudit through
 * loadAuditData. When the presenter reports back, an "audit_end" event is posted and the screen
 * closes.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerHouseAuditComponent;
import com.ml.erp.di.module.HouseAuditModule;
import com.ml.erp.mvp.contract.HouseAuditContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ProjectAudit;
import com.ml.erp.mvp.presenter.HouseAuditPresenter;
import com.ml.erp.mvp.ui.adapter.HouseContractAdapter;
import com.ml.erp.mvp.ui.widget.ActionSheetDialog;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewList;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Desc: 房产审核
 **/
public class HouseAuditActivity extends BaseActivity<HouseAuditPresenter> implements HouseAuditContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tv_project_review)
    TextViewList tvProjectReview;
    @BindView(R.id.tv_project_multiplier_audit)
    TextViewList tvProjectMultiplierAudit;
    @BindView(R.id.tv_agency_audit)
    TextViewList tvAgencyAudit;
    @BindView(R.id.tv_special_review)
    TextViewList tvSpecialReview;
    @BindView(R.id.edit_comments)
    EditText editComments;
    @BindView(R.id.grid_apply_pic)
    MyGridView gridApplyPic;
    /**
     * Background survey block, made visible only for special approval.
     */
    @BindView(R.id.line_background_survey)
    LinearLayout lineBackgroundSurvey;
    /**
     * Picture grid container, made visible only for special approval.
     */
    @BindView(R.id.line_grid_pic)
    LinearLayout lineGridPic;

    /**
     * Collects every value a submission needs: the Intent identifiers set in initInfo plus the
     * status strings chosen in the pickers; this is the object passed to loadAuditData.
     */
    private ProjectAudit projectAudit = new ProjectAudit();

    /**
     * 审批返回标识
     */
    private String actKey;

    /**
     * 项目复审--代理协议审核标识
     */
    private String agencyActKey;
    /**
     * Agreement process id from the Intent (also copied into projectAudit) and the product code,
     * which only uploadingFiles sends, as data[pcid].
     */
    private String agreementProcessInstId, pjCode;
    /**
     * Multiplier process id from the Intent, copied into projectAudit for the multiplier approval.
     */
    private String multiplierProcessInstId;

    /**
     * Status value meaning disagree, compared with the agreement status when a project review is
     * submitted.
     */
    private static final String One = "1";

    //四种审批的标识
    private static final String examineProject = "examineProject";
    private static final String auditAgreement = "auditAgreement";
    private static final String applyMultiplier = "applyMultiplier";
    private static final String specialApprovalReview = "specialApprovalReview";


    /**
     * Menu labels for the picture source dialog, loaded from a string array; index 0 starts the
     * camera and index 1 the gallery in showAction.
     */
    private String[] photoType;
    private View itemView;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final static int CAPTURE_IMAGE = 0; //相机拍照
    private final static int ALBUM_IMAGE = 1; //选择相册
    private final static int CROP_IMAGE = 2; //裁剪

    private HouseContractAdapter houseContractAdapter;
    /**
     * Upload files, one per added photo, in the same order as the adapter's thumbnails, so a grid
     * index also indexes this list.
     */
    private List<File> houseContractList = new ArrayList<>();
    private List<Bitmap> houseContractUrlList = new ArrayList<>();

    /**
     * File Uri the camera writes the full photo to; it is set before the capture request and read
     * back when the result arrives.
     */
    private Uri cameraUri;
    /**
     * Decoded when a CROP_IMAGE result arrives.
     */
    private Uri cameraCropUri;
    /**
     * Last file written by saveBitmapFile.
     */
    private File cropPhotoFile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter that the submit methods call.
        DaggerHouseAuditComponent
                .builder()
                .appComponent(appComponent)
                .houseAuditModule(new HouseAuditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The @BindView ids above all belong to this layout.
        return R.layout.activity_house_audit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up the title bar, then reads the Intent and picks the visible pickers, then wires
        // the picture grid to the bound views.
        initView();
        initInfo();
        init();
    }

    private void init() {
        houseContractAdapter = new HouseContractAdapter(this, houseContractUrlList);
        gridApplyPic.setAdapter(houseContractAdapter);

        // Tapping any grid cell opens the source menu; the new picture is appended at the end, not
        // placed at the tapped position.
        gridApplyPic.setOnItemClickListener((parent, view, position, id) -> showSelectPicDialog(view, position));

        // Removes the thumbnail and its file at the same index so the two lists stay aligned;
        // removing only one would shift later pictures against their files.
        houseContractAdapter.setOnDeleteListener(index -> {
            houseContractAdapter.removeItem(index);
            houseContractList.remove(index);
        });
    }

    private void initView() {
        topbar.setTitle(R.string.audit_product);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    private void initInfo() {
        photoType = getResources().getStringArray(R.array.cameraAndAlbum);

        // Reads the extras "data", "type", "info", "key", "agencyactkey",
        // "agreementProcessInstId", "ActKey", "pjcode" and "multiplierProcessInstId"; any missing
        // extra leaves null.
        String dataId = getIntent().getStringExtra("data");
        projectAudit.setId(dataId);
        String processType = getIntent().getStringExtra("type");
        projectAudit.setProcessId(processType);
        String typeKey = getIntent().getStringExtra("info");
        projectAudit.setTypeTkey(typeKey);
        String approveKey = getIntent().getStringExtra("key");
        projectAudit.setIsApprove(approveKey);

        agencyActKey = getIntent().getStringExtra("agencyactkey");
        agreementProcessInstId = getIntent().getStringExtra("agreementProcessInstId");
        projectAudit.setAgreementProcessId(agreementProcessInstId);

        actKey = getIntent().getStringExtra("ActKey");
        pjCode = getIntent().getStringExtra("pjcode");

        multiplierProcessInstId = getIntent().getStringExtra("multiplierProcessInstId");
        projectAudit.setMultiplierProcessInstId(multiplierProcessInstId);

        // Project review is shown whenever ActKey is examineProject, whatever the agency key below
        // says.
        if (examineProject.equals(actKey)) //项目复审
            tvProjectReview.setVisibility(View.VISIBLE);

        // agencyActKey must be non-null here, because a switch on a String dereferences it. A
        // value matching no case shows no extra picker.
        switch (agencyActKey) {
            case applyMultiplier: //一般申请-乘数审批
                tvProjectMultiplierAudit.setViewVisible(true);
                tvProjectMultiplierAudit.setVisibility(View.VISIBLE);
                break;

            case auditAgreement: //一般申请-代理权协议审核
                tvProjectReview.setViewVisible(true);
                tvAgencyAudit.setVisibility(View.VISIBLE);
                break;

            case specialApprovalReview: //特殊产品审批
                tvSpecialReview.setVisibility(View.VISIBLE);
                tvSpecialReview.setViewVisible(true);
                lineBackgroundSurvey.setVisibility(View.VISIBLE);
                lineGridPic.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showAuditInfo(BasicJson basicJson) {
        // Both presenter callbacks post "OK" tagged "audit_end" so EventBus subscribers on that
        // tag can refresh, then show the message and close.
        EventBus.getDefault().post("OK", "audit_end"); //主界面刷新位置
        showMessageAndFinish(basicJson.getMessage());
    }

    @Override
    public void showMessageInfo(String msg) {
        EventBus.getDefault().post("OK", "audit_end"); //主界面刷新位置
        showMessageAndFinish(msg);
    }

    @OnClick({R.id.tv_project_review,
            R.id.tv_project_multiplier_audit,
            R.id.tv_agency_audit,
            R.id.tv_special_review,
            R.id.btn_ok})
    public void onViewClicked(View view) {
        // Each picker opens an action sheet whose adopt item stores "0" and whose disagree item
        // stores "1" in that picker's status field; the confirm button runs submitInfo.
        switch (view.getId()) {
            case R.id.tv_project_review:
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle(getString(R.string.please_select_approval_results))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.adopt), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    tvProjectReview.setText(getString(R.string.adopt));
                                    projectAudit.setEnableStatus("0");

                                    // Adopting the project review shows the agreement picker again
                                    // when this task also carries an agreement audit.
                                    if (auditAgreement.equals(agencyActKey))
                                        tvAgencyAudit.setVisibility(View.VISIBLE);
                                })
                        .addSheetItem(getString(R.string.disagree), ActionSheetDialog.SheetItemColor.Red,
                                which -> {
                                    // Rejecting the project review hides the agreement picker and
                                    // clears its result, so switching back to adopt starts with no
                                    // agreement result.
                                    tvAgencyAudit.setVisibility(View.GONE);
                                    tvAgencyAudit.setText("");
                                    projectAudit.setAgreementStatus("");

                                    tvProjectReview.setText(getString(R.string.disagree));
                                    projectAudit.setEnableStatus("1");

                                })
                        .show();
                break;

            // The multiplier result has its own field, which applyMultiplier reads.
            case R.id.tv_project_multiplier_audit: //一般申请-乘数审核
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle(getString(R.string.please_select_approval_results))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.adopt), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    tvProjectMultiplierAudit.setText(getString(R.string.adopt));
                                    projectAudit.setIsMultiplierStatus("0");
                                })
                        .addSheetItem(getString(R.string.disagree), ActionSheetDialog.SheetItemColor.Red,
                                which -> {
                                    tvProjectMultiplierAudit.setText(getString(R.string.disagree));
                                    projectAudit.setIsMultiplierStatus("1");
                                })
                        .show();
                break;

            case R.id.tv_agency_audit: //一般申请-代理权协议审核
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle(getString(R.string.please_select_approval_results))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.adopt), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    tvAgencyAudit.setText(getString(R.string.adopt));
                                    projectAudit.setAgreementStatus("0");
                                })
                        .addSheetItem(getString(R.string.disagree), ActionSheetDialog.SheetItemColor.Red,
                                which -> {
                                    tvAgencyAudit.setText(getString(R.string.disagree));
                                    projectAudit.setAgreementStatus("1");
                                })
                        .show();
                break;

            // The special approval result goes into status, which uploadingFiles sends as
            // data[status].
            case R.id.tv_special_review: //特殊审批--意见
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle(getString(R.string.please_select_approval_results))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.adopt), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    tvSpecialReview.setText(getString(R.string.adopt));
                                    projectAudit.setStatus("0");
                                })
                        .addSheetItem(getString(R.string.disagree), ActionSheetDialog.SheetItemColor.Red,
                                which -> {
                                    tvSpecialReview.setText(getString(R.string.disagree));
                                    projectAudit.setStatus("1");
                                })
                        .show();
                break;

            case R.id.btn_ok:
                submitInfo();
                break;
        }
    }

    private void submitInfo() {
        // An examineProject ActKey takes priority, so the agency key is then ignored at
        // submission. Otherwise the agency key chooses the path and, as in initInfo, must be
        // non-null.
        if (examineProject.equals(actKey))
            examineProjectSubmit();
        else {
            switch (agencyActKey) {
                case applyMultiplier: //一般申请-乘数审批
                    applyMultiplier();
                    break;

                case auditAgreement: //一般申请-代理权协议审核
                    auditAgreementSubmit();
                    break;

                case specialApprovalReview: //特殊产品审批
                    specialApprovalSubmit();
                    break;
            }
        }
    }

    private void applyMultiplier() {
        // Multiplier approval: with nothing chosen a prompt is shown; adopt submits at once;
        // disagree submits only when a comment is entered.
        if (TextUtils.isEmpty(projectAudit.getIsMultiplierStatus())) {
            showInfo(getString(R.string.please_select_multiplier_approve_audit_results));
            return;
        }

        switch (projectAudit.getIsMultiplierStatus()) {
            case "0": //通过
                submitAllInfo();
                break;

            case "1": //不通过
                if (judge())
                    submitAllInfo();
                else
                    showInfo(getString(R.string.refuse_order_why));
                break;
        }
    }

    private void examineProjectSubmit() {
        // Project review: adopt submits, unless the task has an agreement audit whose result is
        // disagree. For example, enableStatus "0" with agreementStatus "1" and an empty comment
        // box shows the refusal-reason prompt. Disagree always needs a comment.
        if (TextUtils.isEmpty(projectAudit.getEnableStatus())) {
            showInfo(getString(R.string.please_select_project_information_audit_results));
            return;
        }

        switch (projectAudit.getEnableStatus()) {
            case "0": //通过
                if (auditAgreement.equals(agencyActKey)) {
                    if (One.equals(projectAudit.getAgreementStatus())) {
                        if (judge())
                            submitAllInfo();
                        else
                            showInfo(getString(R.string.refuse_order_why));
                    } else
                        submitAllInfo();
                } else
                    submitAllInfo();
                break;

            case "1": //不通过
                if (judge())
                    submitAllInfo();
                else
                    showInfo(getString(R.string.refuse_order_why));
                break;
        }
    }

    private void auditAgreementSubmit() {
        // Agreement audit: same rule, with a comment needed only for "1".
        if (TextUtils.isEmpty(projectAudit.getAgreementStatus())) {
            showInfo(getString(R.string.please_select_result_of_proxy_agreement_audit));
            return;
        }

        switch (projectAudit.getAgreementStatus()) {
            case "0": //通过
                submitAllInfo();
                break;

            case "1": //不通过
                if (judge())
                    submitAllInfo();
                else
                    showInfo(getString(R.string.refuse_order_why));
                break;
        }
    }

    //特殊产品审批
    private void specialApprovalSubmit() {
        // Special approval needs a result and at least one picture for either result, plus a
        // comment when the result is disagree. It submits through the file upload, not
        // loadAuditData.
        if (TextUtils.isEmpty(projectAudit.getStatus())) {
            showInfo(getString(R.string.please_select_approved_results));
            return;
        }

        switch (projectAudit.getStatus()) {
            case "0": //通过
                if (houseContractList.size() > 0)
                    uploadingFiles();
                else
                    showInfo(getString(R.string.background_investigation_can_not_empty)); //背景调查必填
                break;

            case "1": //不通过
                if (judge()) {
                    if (houseContractList.size() > 0)
                        uploadingFiles();
                    else
                        showInfo(getString(R.string.background_investigation_can_not_empty)); //背景调查必填
                } else
                    showInfo(getString(R.string.refuse_order_why));
                break;
        }
    }

    private void submitAllInfo() {
        // The comment box is copied only when non-empty, so an empty box leaves projectAudit's
        // earlier comments value unchanged.
        if (!TextUtils.isEmpty(editComments.getText().toString()))
            projectAudit.setComments(editComments.getText().toString());

        mPresenter.loadAuditData(projectAudit);
    }

    private boolean judge() {
        // True when the comment box has any text. Whitespace alone counts here, although
        // uploadingFiles sends the trimmed comment.
        return !TextUtils.isEmpty(editComments.getText().toString());
    }

    private void showSelectPicDialog(View view, final int index) {
        itemView = itemView;
        // Builds the menu from photoType and passes the chosen index to showAction after
        // dismissing the dialog.
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(photoType, (dialog, which) -> {
                    dialog.dismiss();
                    showAction(which);
                })
                .show();
    }

    /**
     * 点击的动作
     *
     * @param which
     */
    private void showAction(int which) {
        Intent intent = new Intent();
        switch (which) {
            case 0: //拍照
                // A millisecond-named file in the external cache receives the photo. Any existing
                // file of that name is deleted and an empty one created; a creation failure is
                // only logged.
                File outFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (outFile.exists()) {
                    outFile.delete();
                }
                try {
                    outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The camera writes to this Uri, so onActivityResult decodes cameraUri rather than
                // the result Intent.
                cameraUri = Uri.fromFile(outFile);//此处的Uri将代表原始图片
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                //设置拍摄照片的输出路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, CAPTURE_IMAGE);
                break;

            case 1:
                // Gallery pick of any image type; the chosen content Uri comes back in the result
                // Intent.
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each successful result is decoded to a full-size Bitmap and passed to setImageView. A
        // cancelled result adds nothing, and a Uri that cannot be opened is only logged.
        switch (requestCode) {
            case CAPTURE_IMAGE: //拍照
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraUri));
                        setImageView(photo);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case ALBUM_IMAGE:
                if (resultCode == RESULT_OK) {//通过相册选取成功
                    try {
                        Uri imageUri = data.getData();
                        Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        setImageView(photo);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case CROP_IMAGE:
                if (resultCode == RESULT_OK) {//选取照片成功
                    try {
                        Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraCropUri));
                        setImageView(photo);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void setImageView(Bitmap photo) {
        // A null Bitmap, from a stream that could not be decoded, adds nothing.
        if (photo == null) {
            return;
        }
        // Scaled to exactly 200x200 without keeping the aspect ratio; for example, a 4000x3000
        // photo is squeezed to 200x200. The full-size photo is still what gets saved for upload.
        Bitmap bitMap = Bitmap.createScaledBitmap(photo, 200, 200, true);
        houseContractAdapter.addItem(bitMap);

        saveBitmapFile(photo);
    }

    /**
     * 图片变成文件上传
     */
    public void saveBitmapFile(Bitmap bitmap) {
        // Each picture gets a new millisecond-named cache file and is written as JPEG at quality
        // 80.
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The file is added even if writing failed, which keeps this list the same length as the
        // thumbnails.
        houseContractList.add(cropPhotoFile);
    }

    //上传包括文件
    private void uploadingFiles() {
        //提交资料
        Map<String, String> params = new HashMap<>();
        // Form fields use data[...] and header[...] keys. Values pass through getFormatStr, so a
        // null id is sent as the text "null". The user name and user id come from DataHelper's
        // stored "user_name" and "user_id".
        params.put("data[id]", getFormatStr(projectAudit.getId())); //项目Id
        params.put("data[pcid]", getFormatStr(pjCode)); //产品编号
        params.put("data[agreementProcessId]", getFormatStr(projectAudit.getAgreementProcessId())); //关联流程id
        params.put("data[status]", getFormatStr(projectAudit.getStatus())); //审批状态
        params.put("data[comments]", getFormatStr(editComments.getText().toString().trim())); //备注

        params.put("header[client_type]", "android");
        params.put("data[name]", DataHelper.getStringSF(this, "user_name")); //申请人
        params.put("header[user_id]", DataHelper.getStringSF(this, "user_id"));

        // File parts get a two-digit index for the first ten pictures and the plain index after
        // that: i=0 gives houseContractUrl00, i=9 gives houseContractUrl09, i=10 gives
        // houseContractUrl10.
        Map<String, File> files = new HashMap<>();
        //申请图片
        for (int i = 0; i < houseContractList.size(); i++) {
            if (i <= 9)
                files.put("houseContractUrl0" + i, houseContractList.get(i));
            else
                files.put("houseContractUrl" + i, houseContractList.get(i));
        }
        // The loading indicator is shown before the fields and files go to the presenter.
        showLoading();
        mPresenter.submitParaAndFile(this, params, files);
    }

    private String getFormatStr(Object value) {
        // String.valueOf turns null into "null" and any other value into its toString, then
        // surrounding whitespace is trimmed.
        return String.valueOf(value).trim();
    }
}
