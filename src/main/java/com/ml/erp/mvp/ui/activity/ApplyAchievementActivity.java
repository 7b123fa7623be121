/*
 * Screen for applying for an achievement on an order: it shows order details passed in the
 * launching intent, builds a list of commission contacts, collects two groups of photos,
 * optionally links a trip, then submits through the presenter. Contacts arrive from the
 * presenter's showContactsList on load, from the trip picker's result, and from staff picked over
 * the event bus after a role is chosen. Photos go from the picker dialog through onActivityResult
 * into setImageView and saveBitmapFile, which append a thumbnail to an adapter list and a JPEG
 * file to a matching file list chosen by picType. picType is set before the camera or album intent
 * starts and is read when its result returns. Submitting checks that the three lists are not
 * empty, builds the form and file maps, and asks for confirmation before sending.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerApplyAchievementComponent;
import com.ml.erp.di.module.ApplyAchievementModule;
import com.ml.erp.mvp.contract.ApplyAchievementContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.model.bean.TripContacts;
import com.ml.erp.mvp.model.entity.AdvisersInfo;
import com.ml.erp.mvp.model.entity.Contact;
import com.ml.erp.mvp.presenter.ApplyAchievementPresenter;
import com.ml.erp.mvp.ui.adapter.AdviserAdapter;
import com.ml.erp.mvp.ui.adapter.DpVoucherAdapter;
import com.ml.erp.mvp.ui.adapter.HouseContractAdapter;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class ApplyAchievementActivity extends BaseActivity<ApplyAchievementPresenter> implements ApplyAchievementContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.order_number_tvl)
    TextViewSpecialTittle orderNumberTvl;

    @BindView(R.id.customer_tvl)
    TextViewSpecialTittle customerTvl;

    @BindView(R.id.passport_tvl)
    TextViewSpecialTittle passportTvl;

    @BindView(R.id.house_location_tvl)
    TextViewSpecialTittle houseLocationTvl;

    @BindView(R.id.bargain_money_tvl)
    TextViewSpecialTittle bargainMoneyTvl;

    @BindView(R.id.house_price_tvl)
    TextViewSpecialTittle housePriceTvl;

    @BindView(R.id.tv_trip_list)
    TextView tvTripList;

    @BindView(R.id.adviser_list)
    MyGridView adviserList;

    @BindView(R.id.grid_apply_pic)
    MyGridView gridApplyPic;

    @BindView(R.id.grid_pay_voucher)
    MyGridView gridPayVoucher;

    /**
     * Request codes for startActivityForResult; the first two also equal the item indexes of the
     * camera-or-album menu, so showAction can switch on the clicked index directly.
     */
    private static final int CAPTURE_IMAGE = 0x00;
    private static final int ALBUM_IMAGE = 0x01;
    /**
     * Request code for the trip picker, 0x64 (100), kept apart from the two photo codes.
     */
    private static final int RETURNCODE = 0x64;

    private AdviserAdapter adviserAdapter;
    private DpVoucherAdapter dpVoucherAdapter;
    private HouseContractAdapter houseContractAdapter;

    /**
     * Role label picked in the role menu; getContact compares it with each AdvisersInfo value to
     * find the role's key.
     */
    private String advisersInfo;
    /**
     * Role labels for the role menu, one per entry in advisersInfos at the same index; null until
     * showAdviserList gets a non-empty list, and the grid click handler does nothing while it is
     * null.
     */
    private String[] advisersType;

    private String freetourName = "";
    private String tripNum;
    private String tripId;
    private String countryTkey = "";

    /**
     * Contacts sent as assistantList on submit; index i is meant to match position i in
     * adviserAdapter so a delete at that position removes both.
     */
    private List<Contact> contactList = new ArrayList<>();
    private List<Contact> staffList = new ArrayList<>();

    /**
     * JPEG files to upload, kept in step with the thumbnails in the list below; both grow by one
     * per picked photo, so a delete at position i removes the same photo from both.
     */
    private List<File> dpVoucherList = new ArrayList<>();
    private List<Bitmap> dpVoucherUrlList = new ArrayList<>();

    private List<File> houseContractList = new ArrayList<>();
    private List<Bitmap> houseContractUrlList = new ArrayList<>();

    private List<Contact> lastTimeContactList = new ArrayList<>();

    /**
     * Label choosing which photo group a picked image joins; set by the grid click listeners and
     * read again in setImageView and saveBitmapFile after the picker returns.
     */
    private String picType;

    private File cropPhotoFile;
    private Uri cameraUri;
    private Uri cameraCropUri;
    private View itemView;

    private String orderId;
    private String pjOrderNo;
    private String[] photoType;
    private List<AdvisersInfo> advisersInfos = new ArrayList<>();
    private String csrid;
    private String csrName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplyAchievementComponent
                .builder()
                .appComponent(appComponent)
                .applyAchievementModule(new ApplyAchievementModule(this))
                .build()
                .inject(this);


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_achievement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopBar();
        initInfo();
        initListeners();
    }

    private void initTopBar() {
        String tittle_name = getIntent().getStringExtra("tittle_name");
        topbar.setTitle(tittle_name);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Reads the order fields from the launching intent into the labels, binds the three grids to
     * their backing lists and starts two presenter loads whose results come back through
     * showContactsList and showAdviserList.
     */
    private void initInfo() {
        photoType = getResources().getStringArray(R.array.cameraAndAlbum);

        orderId = getIntent().getStringExtra("order_number");
        orderNumberTvl.setText(orderId);

        freetourName = getIntent().getStringExtra("freetourName");
        tripId = getIntent().getStringExtra("freetourId");
        countryTkey = getIntent().getStringExtra("countryTkey");

        csrName = getIntent().getStringExtra("customer");
        customerTvl.setText(csrName);

        csrid = getIntent().getStringExtra("customer_csrid");

        String passport = getIntent().getStringExtra("passport");
        passportTvl.setText(passport);

        String house_location = getIntent().getStringExtra("house_location");
        houseLocationTvl.setText(house_location);

        String bargain_money = getIntent().getStringExtra("bargain_money");
        bargainMoneyTvl.setText(bargain_money);

        String house_price = getIntent().getStringExtra("house_price");
        housePriceTvl.setText(house_price);

        // Same extra as orderId; this copy is the one used for loading and for the trip picker.
        pjOrderNo = getIntent().getStringExtra("order_number");

        adviserAdapter = new AdviserAdapter(this, staffList);
        adviserList.setAdapter(adviserAdapter);

        dpVoucherAdapter = new DpVoucherAdapter(this, dpVoucherUrlList);
        gridApplyPic.setAdapter(dpVoucherAdapter);

        houseContractAdapter = new HouseContractAdapter(this, houseContractUrlList);
        gridPayVoucher.setAdapter(houseContractAdapter);
        tvTripList.setText(freetourName);
        mPresenter.loadData(pjOrderNo, getIntent().getStringExtra("freetourId"));
        mPresenter.getSysDictionary();

    }

    private void initListeners() {

        adviserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The role list has not loaded yet, so a tap does nothing.
                if (advisersType == null) {
                    return;
                }
                final QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(ApplyAchievementActivity.this);
                builder.setTitle(getString(R.string.choice_of_roles)).addItems(advisersType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Stores the role before opening the staff picker; the chosen staff member
                        // comes back later to getContact through the event bus, which reads this
                        // value.
                        advisersInfo = advisersType[which];
                        Intent intent = new Intent(ApplyAchievementActivity.this, SelectExpoActivity.class);
                        intent.putExtra("type", Constant.Entry.AdvisorAssistant);
                        startActivity(intent);
                    }
                }).show();

            }
        });

        adviserAdapter.setOnDeleteListener(new AdviserAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removes by the same position from the adapter and from contactList, relying on
                // both being in the same order.
                adviserAdapter.removeItem(position);
                contactList.remove(position);
            }
        });

        gridApplyPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label set here routes the picked image into dpVoucherAdapter and
                // dpVoucherList in setImageView and saveBitmapFile.
                picType = "购房合同";
                showSelectPicDialog(view,position);
            }
        });

        dpVoucherAdapter.setOnDeleteListener(new DpVoucherAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                dpVoucherAdapter.removeItem(position);
                dpVoucherList.remove(position);
            }
        });


        gridPayVoucher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label set here routes the picked image into houseContractAdapter and
                // houseContractList.
                picType = "首付凭证";
                showSelectPicDialog(view,position);
            }
        });

        houseContractAdapter.setOnDeleteListener(new HouseContractAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                houseContractAdapter.removeItem(position);
                houseContractList.remove(position);
            }
        });

    }

    /**
     * Keeps the tapped cell in itemView and opens the camera-or-album menu; the clicked item index
     * goes straight to showAction.
     */
    private void showSelectPicDialog(View view,int position) {
        itemView = view;
        final QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(ApplyAchievementActivity.this);
        builder.addItems(photoType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showAction(which);

            }
        }).show();
    }

    @OnClick({R.id.tv_trip_list, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the trip picker with the customer id, order number and country key; its result
            // comes back under RETURNCODE.
            case R.id.tv_trip_list:
                Intent intent = new Intent(ApplyAchievementActivity.this, SelectTripActivity.class);
                intent.putExtra("data", csrid);
                intent.putExtra("info", pjOrderNo);
                intent.putExtra("countryTkey", countryTkey);
                startActivityForResult(intent, RETURNCODE);
                break;
            case R.id.btn_submit:
                // Uploads only when judge finds contacts, purchase photos and payment photos all
                // present.
                if(judge()){
                    uploadingFiles();
                }
                break;
        }


    }

    /**
     * Returns false and shows a message for the first empty list, checked in the order contacts,
     * dpVoucherList, houseContractList; true only when all three have at least one item.
     */
    private boolean judge() {
        if(contactList==null||contactList.size()<=0){
            showInfo(getString(R.string.please_select_commission_officer_first));
            return false;
        }
        if(dpVoucherList==null||dpVoucherList.size()<=0){
            showInfo(getString(R.string.please_upload_purchase_contract_first));
            return false;
        }

        if(houseContractList==null||houseContractList.size()<=0){
            showInfo(getString(R.string.please_upload_down_payment_certificate_first));
            return false;
        }

        return true;

    }

    /**
     * Camera branch: creates an empty file named by the current time in the external cache dir and
     * asks the camera to write to its Uri; album branch asks for any image type. If createNewFile
     * throws, the error is only printed and the camera is still launched.
     */
    private void showAction(int which) {
        Intent intent = new Intent();
        switch (which) {
            case CAPTURE_IMAGE:
                File imageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cameraUri = Uri.fromFile(imageFile);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, CAPTURE_IMAGE);
                break;
            case ALBUM_IMAGE:
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM_IMAGE);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = null;
                    try {
                        // Reads the full photo back from the file Uri set in showAction; a missing
                        // file is printed and nothing is added.
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cameraUri));
                        setImageView(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case ALBUM_IMAGE:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = null;
                    try {
                        // The picked image's content Uri comes from the returned intent's data.
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                        setImageView(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case RETURNCODE:
                if (resultCode == RESULT_OK) {
                    tripNum = data.getStringExtra("trip_num");
                    // An empty or missing trip_id becomes an empty string rather than null, so the
                    // submit map gets "" for freetourId.
                    tripId = TextUtils.isEmpty(data.getStringExtra("trip_id"))?"":data.getStringExtra("trip_id");
                    if (!TextUtils.isEmpty(tripNum)) {
                        tvTripList.setText(tripNum);
                    }
                    // The contact grid is shown whenever a trip result arrives, even if it carries
                    // no contacts.
                    adviserList.setVisibility(View.VISIBLE);

                    String contactsStr = data.getStringExtra("trip_contacts");
                    // A non-empty JSON array of contacts replaces the current list and the
                    // adapter's items; without it the existing contacts stay.
                    if (!TextUtils.isEmpty(contactsStr)) {
                        contactList.clear();
                        adviserAdapter.clearItem();
                        Gson gson = new Gson();
                        List<Contact> contacts = gson.fromJson(contactsStr, new TypeToken<List<Contact>>() {}.getType());
                        addAll(contactList,contacts);
                        adviserAdapter.addAllItem(contacts);

                    }
                }
                break;

        }

    }

    /**
     * Returns early on a null bitmap, for example when decoding fails, so neither list changes.
     * Otherwise a 200x200 thumbnail goes to the adapter picked by picType, and the full-size
     * bitmap is saved to a file.
     */
    private void setImageView(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Bitmap imgUrl = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        switch (picType) {
            case "购房合同":
                dpVoucherAdapter.addItem(imgUrl);
                break;
            case "首付凭证":
                houseContractAdapter.addItem(imgUrl);
                break;
        }
        saveBitmapFile(bitmap);

    }

    /**
     * Writes the bitmap as JPEG at quality 80 to a new cache file named by the current time, then
     * adds that file to the list picked by picType. On an IOException the error is only printed
     * and the file is still added.
     */
    public void saveBitmapFile(Bitmap bitmap) {
        cropPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropPhotoFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        switch (picType) {
            case "购房合同":
                dpVoucherList.add(cropPhotoFile);
                break;
            case "首付凭证":
                houseContractList.add(cropPhotoFile);
                break;
        }

    }

    /**
     * Builds the form fields and the file parts, then shows a confirmation whose message depends
     * on whether a trip name is shown; only the confirm action sends both maps to the presenter.
     */
    private void uploadingFiles() {

        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("data[pjOrderNo]", getFormatStr(orderId));
        paraMap.put("data[freetourId]",getFormatStr(tripId));
        // The contact list is sent as one JSON string.
        paraMap.put("data[assistantList]", new Gson().toJson(contactList));
        paraMap.put("header[client_type]", "android");
        paraMap.put("data[name]", DataHelper.getStringSF(this, "user_name"));
        paraMap.put("header[user_id]", DataHelper.getStringSF(this, "user_id"));


        Map<String, File> fileMap = new HashMap<>();
        // File keys take a two-digit index for the first ten files: i=3 gives dpVoucherUrl03, i=12
        // gives dpVoucherUrl12.
        for (int i = 0; i < dpVoucherList.size(); i++) {
            if (i <= 9) {
                fileMap.put("dpVoucherUrl0" + i, dpVoucherList.get(i));
            } else {
                fileMap.put("dpVoucherUrl" + i, dpVoucherList.get(i));
            }
        }
        for (int i = 0; i < houseContractList.size(); i++) {
            if (i <= 9) {
                fileMap.put("houseContractUrl0" + i, houseContractList.get(i));
            } else {
                fileMap.put("houseContractUrl" + i, houseContractList.get(i));
            }
        }

        // An empty trip label means no trip is linked, so the dialog asks for confirmation without
        // one.
        if(TextUtils.isEmpty(tvTripList.getText().toString())){
            //未关联自由行
            showDialog(R.string.orderDetailsActivity_apply_performance,getString(R.string.the_order_is_not_related_free_travel_confirmation_submission), R.string.cancel, R.string.confirm, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            }, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    mPresenter.submitParaAndFile(ApplyAchievementActivity.this, paraMap, fileMap);
                }
            });

        }else {
            // The message embeds the shown trip name between two resource strings.
            showDialog(R.string.orderDetailsActivity_apply_performance,getString(R.string.the_order_has_been_linked_freely)
                    + tvTripList.getText().toString() + getString(R.string.the_selected_overseas_consultant_will_be_involved_in_the_sub_commission), R.string.cancel, R.string.confirm, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            }, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    mPresenter.submitParaAndFile(ApplyAchievementActivity.this, paraMap, fileMap);
                }
            });

        }
    }

    /**
     * String.valueOf turns null into the text "null", so a missing orderId or tripId is sent as
     * "null" rather than failing.
     */
    private String getFormatStr(Object obj) {
        return String.valueOf(obj).trim();
    }


    /**
     * Receives a staff member chosen in the picker opened by the role menu. A staff member whose
     * name matches an existing contact is refused with a message. Otherwise a contact is built for
     * each AdvisersInfo whose value equals the chosen role and added to both contactList and the
     * adapter.
     */
    @Subscriber(tag = "advisor_assistant")
    public void getContact(Staff staff) {
        boolean isRepet = false;
        for (int i = 0; i < contactList.size(); i++) {
            if(contactList.get(i).getName().equals(staff.getName())){
                isRepet = true;
            }
        }
        if(isRepet){
            showInfo(getString(R.string.you_can_not_repeat_staff));
            return;
        }

        for (int i = 0; i < advisersInfos.size(); i++) {
            if (advisersInfo.equals(advisersInfos.get(i).getAdvValue())) {
                Contact contact = new Contact();
                contact.setStaffId(staff.getStaffId());
                contact.setName(staff.getName());
                // Overwritten a few lines below by the role's value, so the stored advValue is the
                // role, not the post title.
                contact.setAdvValue(staff.getPostTitle());
                contact.setPortrait(staff.getPortrait());
                contact.setAdvTkey(advisersInfos.get(i).getAdvTkey());
                contact.setAdvValue(advisersInfos.get(i).getAdvValue());
                add(contactList,contact);
                adviserAdapter.addItem(contact);
            }
        }

    }

    /**
     * Actions are added in call order, so each listener goes with the label passed just before it;
     * callers pass cancel first and confirm second, making the second listener the one that
     * submits.
     */
    private void showDialog(int title, String msg, int positive, int negtive, QMUIDialogAction.ActionListener actionPositive, QMUIDialogAction.ActionListener actionNegtive) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .addAction(positive, actionPositive)
                .addAction(negtive, actionNegtive).show();
    }

    @Override
    public void showSuccess(String msg) {
        // Hands the message, RESULT_OK and the launching intent to showMessageAndFinish.
        showMessageAndFinish(msg,RESULT_OK,getIntent());


    }

    /**
     * A null or empty result hides the contact grid and keeps the current list; otherwise the
     * loaded contacts replace both contactList and the adapter's items.
     */
    @Override
    public void showContactsList(TripContacts contactsList) {
        if(contactsList.getData()==null||contactsList.getData().size()<=0){
            adviserList.setVisibility(View.GONE);
            return;
        }
        adviserList.setVisibility(View.VISIBLE);
        contactList.clear();
        adviserAdapter.clearItem();
        addAll(contactList,contactsList.getData());
        adviserAdapter.addAllItem(contactsList.getData());

    }

    @Override
    public void showAdviserList(AdviserType adviserType) {

        if (adviserType.getData() != null && adviserType.getData().size() > 0) {
            advisersInfos.clear();
            advisersInfos.addAll(adviserType.getData());
            if (advisersInfos != null && advisersInfos.size() > 0) {
                advisersType = new String[advisersInfos.size()];
                for (int i = 0; i < advisersInfos.size(); i++) {
                    advisersType[i] = advisersInfos.get(i).getAdvValue();
                }
            }

        }


    }

    /**
     * Appends only when no equal contact is present, using Contact.equals for the check.
     */
    private void add(List<Contact> oldContact, Contact newContact) {

        if (!(oldContact.contains(newContact))) {
            oldContact.add(newContact);
        }
    }

    /**
     * Appends each new contact not already present in oldContact, by Contact.equals; a later item
     * in newContacts that equals one added earlier in the same call is also skipped.
     */
    private void addAll(List<Contact> oldContact, List<Contact> newContacts) {

        for (Contact contact : newContacts) {
            if (!(oldContact.contains(contact))) {
                oldContact.add(contact);
            }
        }
    }

    /**
     * Returns, in order, the contacts from newContacts that oldContact does not contain; neither
     * list is changed.
     */
    private List<Contact> getNewContacts(List<Contact> oldContact, List<Contact> newContacts) {
        List<Contact> result = new ArrayList<>();

        for (Contact contact : newContacts) {
            if (!(oldContact.contains(contact))) {
                result.add(contact);
            }
        }

        return result;

    }

    /**
     * Removes from list every element equal to any contact in contacts, so duplicates are all
     * removed; the iterator's remove keeps the loop valid while deleting.
     */
    private void removeList(List<Contact> list, List<Contact> contacts) {
        for (Contact contact : contacts) {
            for (Iterator<Contact> iterator = list.iterator(); iterator.hasNext(); ) {
                Contact contact1 = iterator.next();
                if (contact1.equals(contact)) {
                    iterator.remove();
                }
            }
        }
    }

}
