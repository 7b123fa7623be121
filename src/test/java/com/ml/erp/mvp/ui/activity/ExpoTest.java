/*
 * Exercises the expo screens under Robolectric against ErpServer: listing and searching expos,
 * checking in by location, creating and editing expos, registering and cancelling customers,
 * setting a reception adviser, and writing and approving summaries. Each test seeds records with
 * ErpServer.put, logs in as a role, and then drives activities built from the Intents that the
 * previous screen's shadow captured, passing results back with receiveResult. The helpers click
 * and then idle the main looper, bind ListView and RecyclerView rows by hand, and wait for
 * asynchronous loads. Location and POI answers come from the baidu.location and baidu.poi system
 * properties.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.logIn;
import static com.ml.erp.mvp.ui.StartTest.mainScreen;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;


import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.server.ErpServer;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The expo jobs E1-E11, each from its start on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpoTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        // Resets the click guards before every test, together with the server start.
        HouseProjectTest.resetClickGuards();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
        // Clears any location fix a test set, so the next test starts without one; the check-in
        // test relies on this for its first, failing attempt.
        System.clearProperty("baidu.location");
    }

    /** The times of an expo going on now and of one yet to start, whose state the stand-in answers from them. */
    static final String NOW = "'startTime':'2020-01-01 09:00','endTime':'2099-12-31 18:00'";
    /**
     * NOW's span includes the present, while LATER's lies wholly ahead; the edit, registration and
     * pre-expo brief tests use expos that have not started.
     */
    static final String LATER = "'startTime':'2030-05-01 09:00','endTime':'2030-05-02 18:00'";

    /** Opens the activity that the click on the view sends. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        // Idling runs the work the click posts to the main thread; before that, no Intent has been
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the click opened a different screen from type.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Clicks and lets the main thread run what the click posts (ButterKnife's click debounce). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(ListView list, int position) {
        // Binds the row straight through the adapter, because the ListView is never laid out here;
        // with a null convertView each call returns a new view, so callers fetch the row again
        // after the data changes.
        View row = list.getAdapter().getView(position, null, list);
        // Runs anything that binding the row posted, such as listeners or text updates.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myExposListAndCheckInAtTheOngoingOne() throws Exception {
        // put returns the new record's id, which is later looked for among the attendance records.
        String expo = ErpServer.put("expos", "{'title':'上海房展'," + NOW + ",'address':'上海','staffPhotoList':[{'staffId':'1'}]}");
        MainActivity main = mainScreen();
        NavigationButton oa = main.findViewById(R.id.nav_item_tweet);
        click(oa);
        // The first click switches to the OA tab; the extra idle lets its fragment create its view
        // before oa_expo is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ExpoActivity expos = open(main, oa.getFragment().getView().findViewById(R.id.oa_expo), ExpoActivity.class);
        ListView list = expos.findViewById(R.id.exhibition_list_view);
        // Two rows: the ongoing expo put above and one the server already holds; only row 0 offers
        // 签到.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = row(list, 0);
        assertEquals("签到", text(row, R.id.item_exhibition_sign_in));
        // The fix is set just before the click, so the check-in reports these coordinates and
        // latitude 13.75 is stored.
        System.setProperty("baidu.location", "13.75,100.5");
        click(row.findViewById(R.id.item_exhibition_sign_in));
        waitFor(() -> ErpServer.records("attendance").contains(expo));
        assertTrue(ErpServer.records("attendance").contains("\"latitude\":\"13.75\""));
        // row is called again because the row bound earlier does not change when the list
        // refreshes.
        waitFor(() -> "已签到".equals(text(row(list, 0), R.id.item_exhibition_sign_in)));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_exhibition_sign_in).getVisibility());
    }

    static ExpoDetailActivity detail(String id) {
        return Robolectric.buildActivity(ExpoDetailActivity.class,
                new Intent().putExtra("data", id)).setup().get();
    }

    @Test
    public void searchExposByKeyword() throws Exception {
        ErpServer.put("expos", "{'title':'上海房展'," + LATER + ",'address':'上海'}");
        logIn();
        ExpoActivity expos = Robolectric.setupActivity(ExpoActivity.class);
        ExpoSearchActivity search = open(expos, expos.findViewById(R.id.search_view), ExpoSearchActivity.class);
        EditText keyword = search.findViewById(R.id.search_text);
        // Pressing Enter with empty text must show the please-input toast rather than search.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(search.getString(R.string.please_input_search_content), ShadowToast.getTextOfLatestToast());
        keyword.setText("曼谷");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView list = search.findViewById(R.id.exhibition_list_view);
        // 曼谷 matches only the expo the server already holds, not the 上海 one put above, hence
        // exactly one row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("曼谷房展", ((TextView) ((ViewGroup) row(list, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void expoDetailShowsAdvisersCustomersAndSignIns() throws Exception {
        // Seeds one sign-in for expo 301, the id the search below returns, so the detail's sign-in
        // list has a row.
        ErpServer.put("attendance", "{'activityId':'301','name':'李顾问'}");
        logIn();
        ExpoSearchActivity search = Robolectric.setupActivity(ExpoSearchActivity.class);
        EditText keyword = search.findViewById(R.id.search_text);
        keyword.setText("曼谷");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView list = search.findViewById(R.id.exhibition_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Clicking the bound row starts the detail with the expo id, which must be 301, in the
        // "data" extra.
        list.performItemClick(row(list, 0), 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("301", next.getStringExtra("data"));
        ExpoDetailActivity detail = Robolectric.buildActivity(ExpoDetailActivity.class, next).setup().get();
        // The detail hides its loading layout once it has loaded; the lists are checked only after
        // that.
        waitFor(() -> detail.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        RecyclerView customers = detail.findViewById(R.id.expo_detail_customer_list);
        assertEquals(1, customers.getAdapter().getItemCount());
        ListView signIns = detail.findViewById(R.id.expo_detail_signin_list);
        assertEquals(1, signIns.getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.expo_detail_signin_btn).getVisibility());
    }

    @Test
    public void checkInAtAnExpoWithTheReportedLocationOrSayNoFix() throws Exception {
        String expo = ErpServer.put("expos", "{'title':'上海房展'," + NOW + ",'staffPhotoList':[{'staffId':'1'}]}");
        logIn();
        ExpoDetailActivity detail = detail(expo);
        Button signIn = detail.findViewById(R.id.expo_detail_signin_btn);
        // Waits until the button is both visible and has a listener, so the click below is not
        // lost.
        waitFor(() -> signIn.getVisibility() == View.VISIBLE && signIn.hasOnClickListeners());
        click(signIn);
        // With baidu.location unset, the first attempt must fail with the location-error toast.
        waitFor(() -> "定位失败，请开启定位权限或这检查网络".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("baidu.location", "31.2,121.5");
        click(signIn);
        // The second attempt, with a fix set, records the longitude 121.5 and the expo id.
        waitFor(() -> "已签到".equals(signIn.getText().toString()));
        assertTrue(ErpServer.records("attendance").contains("\"longitude\":\"121.5\""));
        assertTrue(ErpServer.records("attendance").contains(expo));
        // A newly built detail must read the check-in back from the server: the button shows 已签到
        // and is disabled.
        Button again = detail(expo).findViewById(R.id.expo_detail_signin_btn);
        waitFor(() -> "已签到".equals(again.getText().toString()));
        assertTrue(!again.isEnabled());
    }

    @Test
    public void executiveEditsAnExpoNotYetStarted() throws Exception {
        // An expo that has not started yet, with the country, project, city and expo keys the edit
        // form loads.
        String expo = ErpServer.put("expos", "{'title':'上海房展','countryTkey':'th',"
                + "'projectTkey':'p1','cityTkey':'sh','expoTkey':'e1','address':'上海'," + LATER
                + ",'staffPhotoList':[{'staffId':'2','name':'李顾问'}]}");
        MakeHouseOrderTest.logIn("executive");
        ExpoDetailActivity detail = detail(expo);
        // Waits for the change button, which appears only once the detail has loaded for the
        // executive.
        waitFor(() -> detail.findViewById(R.id.topbar_right_change_button) != null);
        ExpoAddActivity edit = open(detail, detail.findViewById(R.id.topbar_right_change_button), ExpoAddActivity.class);
        EditText title = edit.findViewById(R.id.expo_add_title);
        assertEquals("上海房展", title.getText().toString());
        // Clearing the title must be refused with the empty-title toast before the changed title
        // is saved.
        title.setText("");
        click(edit.findViewById(R.id.expo_add_submit));
        assertEquals("展会主题不能为空", ShadowToast.getTextOfLatestToast());
        title.setText("上海秋季房展");
        click(edit.findViewById(R.id.expo_add_submit));
        waitFor(edit::isFinishing);
        assertTrue(ErpServer.records("expos").contains("上海秋季房展"));
        // Saving the edit also finishes the detail it was opened from.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void newExpoTakesItsAddressFromThePoiSearch() throws Exception {
        // baidu.poi gives the POI search the one place it will return; its name later appears in
        // the address field.
        System.setProperty("baidu.poi", "国际会展中心|曼谷市中心1号|曼谷|13.75|100.5");
        MainActivity main = mainScreen();
        // Waits for ParamUtils to hold the "guojia" entry before the expo form is opened.
        waitFor(() -> ParamUtils.getInstance(main).getKeySrc("guojia") != null);
        // The controller is kept so the list can be paused and resumed after the new expo is
        // saved.
        ActivityController<ExpoActivity> list = Robolectric.buildActivity(ExpoActivity.class).setup();
        ExpoActivity expos = list.get();
        ListView rows = expos.findViewById(R.id.exhibition_list_view);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        ExpoAddActivity add = open(expos, expos.findViewById(R.id.topbar_right_change_button), ExpoAddActivity.class);
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.expo_add_grid_view)).getAdapter().getItemCount() > 1); // the default adviser
        PoiSearchActivity search = open(add, add.findViewById(R.id.expo_add_address), PoiSearchActivity.class);
        EditText keyword = search.findViewById(R.id.search_text);
        keyword.setText("会展");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView places = search.findViewById(R.id.search_list_view_1);
        assertEquals(1, places.getAdapter().getCount());
        // Choosing the only place sets the search screen's result, which is then handed to the
        // form by hand.
        places.performItemClick(null, 0, 0);
        Intent picked = shadowOf(search).getResultIntent();
        shadowOf(add).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("国际会展中心", ((EditTextItem) add.findViewById(R.id.expo_add_address)).getText());
        // Cleared here because @After clears only baidu.location.
        System.clearProperty("baidu.poi");
        add.<EditText>findViewById(R.id.expo_add_title).setText("曼谷房展");
        ViewGroup form = (ViewGroup) add.findViewById(R.id.expo_add_title).getParent();
        // Each of these form children opens a dialog sheet when clicked, and the first entry of
        // the latest sheet is chosen.
        for (int i : new int[] {3, 4, 6}) {
            click(form.getChildAt(i));
            ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            click(sheet.getChildAt(0));
        }
        ((EditTextItem) form.getChildAt(10)).setText("2030-05-01 09:00");
        ((EditTextItem) form.getChildAt(11)).setText("2030-05-02 18:00");
        click(add.findViewById(R.id.expo_add_submit));
        waitFor(add::isFinishing);
        assertTrue(ErpServer.records("expos").contains("国际会展中心"));
        // Pausing and resuming makes the list load again; the sleep gives that request time before
        // the wait for two rows.
        list.pause().resume();
        Thread.sleep(300);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // The new expo is the last stored record, and its id opens the detail.
        com.google.gson.JsonArray stored = new com.google.gson.JsonParser().parse(ErpServer.records("expos")).getAsJsonArray();
        ExpoDetailActivity detail = detail(stored.get(stored.size() - 1).getAsJsonObject().get("id").getAsString());
        waitFor(() -> detail.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        // The first staff tile is the default adviser added when the form opened.
        View adviser = item(detail.findViewById(R.id.expo_detail_grid_view), 0);
        assertEquals("张经理", ((TextView) ((ViewGroup) adviser).getChildAt(1)).getText().toString());
        // It is its maker's department's.
        assertTrue(TripTest.texts(detail.getWindow().getDecorView()).contains("总公司"));
    }

    @Test
    public void theNewExpoScreenHidesItsLoadingOnceTheDefaultAdviserIsIn() throws Exception {
        logIn();
        ExpoActivity expos = Robolectric.setupActivity(ExpoActivity.class);
        ExpoAddActivity add = open(expos, expos.findViewById(R.id.topbar_right_change_button), ExpoAddActivity.class);
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.expo_add_grid_view)).getAdapter().getItemCount() > 1);
        // No ProgressDialog may still be showing once the adviser grid holds more than one item.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    static View item(RecyclerView list, int position) {
        // The RecyclerView is measured and laid out at a fixed size so that view holders are
        // created; otherwise findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The expo detail of a new expo with one customer registered, once loaded. */
    static ExpoDetailActivity detailWithCustomer(String user, String expoFields, String regFields) throws Exception {
        // The expo has no staff; the registration links customer 101 to it by the returned id, and
        // regFields sets its reception adviser and summary state.
        String expo = ErpServer.put("expos", "{'title':'上海房展','staffPhotoList':[]," + expoFields + "}");
        ErpServer.put("expoRegs", "{'activityId':'" + expo + "','csrid':'101','csrName':'王先生'," + regFields + "}");
        MakeHouseOrderTest.logIn(user);
        ExpoDetailActivity detail = detail(expo);
        waitFor(() -> detail.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        return detail;
    }

    static SingleFragmentActivity single(Intent intent) {
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        // Idles so that the fragment the activity hosts has run its posted work before callers
        // look up its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void deptLeaderSetsTheReceptionAdviser() throws Exception {
        String expo = ErpServer.put("expos", "{'title':'上海房展'," + NOW + ",'deptId':'2','staffPhotoList':[{'staffId':'2','name':'李顾问'}]}");
        MakeHouseOrderTest.logIn("adviser");
        // The adviser registers customer 101 first, so the dept leader finds a customer row to
        // assign.
        register(customerExpos("101"));
        MakeHouseOrderTest.logIn("deptleader");
        ExpoDetailActivity detail = detail(expo);
        waitFor(() -> detail.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        RecyclerView customers = detail.findViewById(R.id.expo_detail_customer_list);
        item(customers, 0).findViewById(R.id.item_customer_expo_set_recp_adv).performClick();
        // Setting the reception adviser starts a staff picker for a result.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        SelectExpoActivity picker = Robolectric.buildActivity(SelectExpoActivity.class, pick).setup().get();
        ListView staff = picker.findViewById(R.id.communication_list);
        waitFor(() -> staff.getAdapter() != null);
        shadowOf(staff).performItemClick(0); // 张经理, the head office's first
        shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The assignment is stored as staffIdRecp 1 on the registration.
        waitFor(() -> ErpServer.records("expoRegs").contains("\"staffIdRecp\":\"1\""));
        // Reloaded, the row names the new reception adviser, who now holds the customer's 展会总结 step.
        ExpoDetailActivity again = detail(expo);
        waitFor(() -> again.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        assertTrue(TripTest.texts(item(again.findViewById(R.id.expo_detail_customer_list), 0)).startsWith("王先生\n张经理\n"));
        assertTrue(TripWorkflowTest.todos("admin").contains("王先生展会总结"));
        assertTrue(!TripWorkflowTest.todos("adviser").contains("王先生展会总结"));
    }

    @Test
    public void receptionAdviserWritesTheCustomersSummary() throws Exception {
        ExpoDetailActivity detail = detailWithCustomer("admin", NOW, "'staffIdRecp':'1','briefstatus':'0'");
        View row = item(detail.findViewById(R.id.expo_detail_customer_list), 0);
        // The row offers the 总结 action to the user set as its reception adviser.
        assertEquals("总结", text(row, R.id.item_customer_expo_summary));
        click(row.findViewById(R.id.item_customer_expo_summary));
        SingleFragmentActivity summary = single(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> summary.findViewById(R.id.expo_summary_load_layout).getVisibility() == View.GONE);
        click(summary.findViewById(R.id.expo_summary_attendance_layout_yes));
        click(summary.findViewById(R.id.expo_summary_submit));
        // Choosing attendance alone is not enough: submitting without text must show the 请输入总结
        // toast.
        waitFor(() -> "请输入总结".equals(ShadowToast.getTextOfLatestToast()));
        ((RemarkEditTextView) summary.findViewById(R.id.expo_summary_comment)).setText("客户有意向");
        click(summary.findViewById(R.id.expo_summary_submit));
        waitFor(summary::isFinishing);
        assertTrue(ErpServer.records("expoRegs").contains("\"brief\":\"客户有意向\""));
        // Choosing yes for attendance is stored as isattend 0.
        assertTrue(ErpServer.records("expoRegs").contains("\"isattend\":\"0\""));
    }

    @Test
    public void approveOrReturnACustomersSummaryThenThePostExpoSummary() throws Exception {
        // The expo carries a brief, which the post-expo summary screen later shows prefilled.
        ExpoDetailActivity detail = detailWithCustomer("admin", NOW + ",'brief':'展位人流大'", "'staffIdRecp':'1','briefstatus':'0'");
        click(item(detail.findViewById(R.id.expo_detail_customer_list), 0).findViewById(R.id.item_customer_expo_summary));
        SingleFragmentActivity summary = single(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> summary.findViewById(R.id.expo_summary_load_layout).getVisibility() == View.GONE);
        click(summary.findViewById(R.id.expo_summary_attendance_layout_yes));
        ((RemarkEditTextView) summary.findViewById(R.id.expo_summary_comment)).setText("已参展");
        click(summary.findViewById(R.id.expo_summary_submit));
        waitFor(summary::isFinishing);
        SingleFragmentActivity todos = (SingleFragmentActivity) WorkbenchJobsTest.openFromBench(R.id.bench_todo);
        ListView list = todos.findViewById(R.id.todo_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        shadowOf(list).performItemClick(1);
        SingleFragmentActivity approve = single(shadowOf(todos).getNextStartedActivity());
        waitFor(() -> approve.findViewById(R.id.expo_summary_load_layout).getVisibility() == View.GONE);
        assertEquals("已参展", ((RemarkEditTextView) approve.findViewById(R.id.expo_summary_comment)).getText());
        // Returning without a reason is blocked by a toast; accepting then stores approveStatus 0.
        click(approve.findViewById(R.id.expo_summary_refuse));
        waitFor(() -> "请输入退回原因".equals(ShadowToast.getTextOfLatestToast()));
        click(approve.findViewById(R.id.expo_summary_accept));
        waitFor(approve::isFinishing);
        assertTrue(ErpServer.records("expoRegs").contains("\"approveStatus\":\"0\""));
        // Each customer's summary approved, the 副总 writes the post-expo summary.
        MakeHouseOrderTest.logIn("deptleader");
        // The detail is reopened by the same expo id, now as the dept leader.
        ExpoDetailActivity again = detail(detail.getIntent().getStringExtra("data"));
        waitFor(() -> again.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        SingleFragmentActivity post = open(again, again.findViewById(R.id.expo_detail_img_expo_summary), SingleFragmentActivity.class);
        EditText text = post.findViewById(R.id.expo_summary_message_text);
        // The post-expo text starts from the stored brief and is replaced before saving.
        waitFor(() -> "展位人流大".equals(text.getText().toString()));
        text.setText("展位人流大，成交两套");
        click(post.findViewById(R.id.expo_summary_message_button));
        waitFor(post::isFinishing);
        assertTrue(ErpServer.records("expos").contains("展位人流大，成交两套"));
    }

    @Test
    public void deptLeaderWritesThePreExpoBrief() throws Exception {
        ExpoDetailActivity detail = detailWithCustomer("deptleader", LATER + ",'preBrief':'准备资料'", "'briefstatus':'0'");
        SingleFragmentActivity brief = open(detail, detail.findViewById(R.id.expo_detail_img_expo_profile), SingleFragmentActivity.class);
        EditText text = brief.findViewById(R.id.expo_summary_message_text);
        // The pre-expo brief screen is prefilled from the stored preBrief before it is edited.
        waitFor(() -> "准备资料".equals(text.getText().toString()));
        text.setText("准备资料和样板间");
        click(brief.findViewById(R.id.expo_summary_message_button));
        waitFor(brief::isFinishing);
        assertTrue(ErpServer.records("expos").contains("准备资料和样板间"));
    }

    /** The customer's expos, as his detail's 展会 tab lists them, once the first offers 报名. */
    static ListView customerExpos(String csrid) throws Exception {
        CustomerDetailActivity customer = Robolectric.buildActivity(CustomerDetailActivity.class,
                new Intent().putExtra("data", csrid)).setup().get();
        // The detail keeps its tab lists in the private map mPageMapListView; reflection takes the
        // list stored under key 1.
        Field pages = CustomerDetailActivity.class.getDeclaredField("mPageMapListView");
        pages.setAccessible(true);
        ListView list = (ListView) ((Map<?, ?>) pages.get(customer)).get(1);
        // The list counts as loaded once it holds two expos and the first offers 报名.
        waitFor(() -> list.getAdapter().getCount() == 2
                && "报名".equals(text(row(list, 0), R.id.item_customer_detail_expo_baoming)));
        return list;
    }

    /** Registers the customer for the first expo of his list, with a note, as having visited. */
    static void register(ListView list) throws Exception {
        // Clicking row 0 opens the registration dialog; its EditText takes the note, rb_visited is
        // ticked, and 是 confirms.
        list.performItemClick(row(list, 0), 0, 0);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) HouseProjectTest.find(form, EditText.class)).setText("带客户看样板间");
        ((RadioButton) form.findViewById(R.id.rb_visited)).setChecked(true);
        click(HouseProjectTest.dialogButton("是"));
        // Returns only after the first row has stopped offering 报名, meaning the registration was
        // saved.
        waitFor(() -> !"报名".equals(text(row(list, 0), R.id.item_customer_detail_expo_baoming)));
    }

    @Test
    public void ownerRegistersACustomerForAnExpoThenCancels() throws Exception {
        String expo = ErpServer.put("expos", "{'title':'上海房展'," + LATER + ",'deptId':'1','staffPhotoList':[]}");
        // The advisers record names staff 1 as the adviser of customer 101.
        ErpServer.put("advisers", "{'staffId':'1','csrid':'101','advName':'张经理','status':'0'}");
        logIn();
        ListView list = customerExpos("101");
        // Row 1 already shows 取消报名 before anything is registered, from data the server holds.
        assertEquals("取消报名", text(row(list, 1), R.id.item_customer_detail_expo_baoming));
        register(list);
        assertEquals("取消报名", text(row(list, 0), R.id.item_customer_detail_expo_baoming));
        String regs = ErpServer.records("expoRegs");
        // Ticking rb_visited is stored as visit 0, and the registration carries the new expo's id.
        assertTrue(regs.contains("\"visit\":\"0\"") && regs.contains("\"activityId\":\"" + expo + "\""));
        // The expo's detail names the customer registered, with the adviser who registered him.
        ExpoDetailActivity detail = detail(expo);
        waitFor(() -> detail.findViewById(R.id.expo_detail_load_layout).getVisibility() == View.GONE);
        assertTrue(TripTest.texts(item(detail.findViewById(R.id.expo_detail_customer_list), 0)).startsWith("王先生\n张经理\n"));
        assertTrue(ErpServer.records("todos").contains("submitExpoSummary"));
        // Clicking the registered row again asks to cancel; confirming removes the registration
        // along with its note.
        list.performItemClick(row(list, 0), 0, 0);
        click(HouseProjectTest.dialogButton("确定"));
        waitFor(() -> "报名".equals(text(row(list, 0), R.id.item_customer_detail_expo_baoming)));
        assertTrue(!ErpServer.records("expoRegs").contains("带客户看样板间"));
        // The cancelled registration's 展会总结 step is gone with it.
        assertTrue(!ErpServer.records("todos").contains("submitExpoSummary"));
    }
}
