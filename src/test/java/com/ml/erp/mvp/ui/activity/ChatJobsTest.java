/*
 * Runs the chat jobs end to end against the IM SDK classes and a local ErpServer, with the server
 * started and stopped around each test. Each test starts a screen from an intent. It then follows
 * the next started intent with shadowOf, builds that activity itself, and feeds results back with
 * receiveResult. IM calls answer through callbacks, so the tests poll with waitFor or idle the
 * main looper before asserting. The static helpers at the end create groups, open chats, pick
 * context-menu items, click list rows and views by text, and read the last message of a one-to-one
 * conversation. Several of them are package-level so other tests can reuse them.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.logIn;
import static com.ml.erp.mvp.ui.StartTest.receiveText;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.mvp.model.bean.CommonBean;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.Message;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.ui.fragment.ChatFragment;
import com.ml.erp.mvp.ui.fragment.GroupChatFragment;
import com.ml.erp.mvp.ui.widget.ChatInput;
import com.ml.erp.mvp.ui.widget.ListItem;
import com.ml.erp.server.ErpServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat jobs M2 to M9, each from its start on the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void startServer() throws Exception {
        // Unlike the order tests, no user_id preference is set here; tests that need a user call
        // logIn themselves.
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    @Test
    public void groupIsCreatedWithItsNameAndPickedMembers() throws Exception {
        logIn();
        SettingGroupNameActivity name = Robolectric.setupActivity(SettingGroupNameActivity.class);
        name.findViewById(R.id.btn_add_group_member).performClick();
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.input_group_name)).setText("泰国看房团");
        name.findViewById(R.id.btn_add_group_member).performClick();
        SingleFragmentActivity pick = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(name).getNextStartedActivity()).setup().get();
        ListView contacts = pick.findViewById(R.id.communication_list);
        waitFor(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() > 0);
        // The 销售部 row is clicked before 李顾问; clickRow fails the test if either name is not a
        // ContactInfo row.
        clickRow(contacts, "销售部");
        clickRow(contacts, "李顾问");
        pick.findViewById(R.id.btn_yes).performClick();
        // Confirming creates the group asynchronously and only then starts the chat, so the test
        // waits for a started intent.
        waitFor(() -> shadowOf(pick).peekNextStartedActivity() != null);
        Intent chat = shadowOf(pick).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("泰国看房团", chat.getStringExtra("name"));
        // The chat's identify extra is the new group's id; the group is looked up on the SDK to
        // check its stored name.
        String groupId = chat.getStringExtra("identify");
        List<TIMGroupDetailInfo> group = new ArrayList<>();
        // onError does nothing, so a failed lookup leaves the list empty and the wait below unmet.
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(Arrays.asList(groupId), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(List<TIMGroupDetailInfo> infos) {
                group.addAll(infos);
            }
        });
        waitFor(() -> group.size() == 1);
        assertEquals("泰国看房团", group.get(0).getGroupName());
    }

    @Test
    public void groupIsRenamedMutedAndQuitFromItsDetail() throws Exception {
        logIn();
        // One listed member; the detail screen is expected to count 2人 for this group.
        String groupId = createGroup("看房团", "Private", Arrays.asList("2"));
        Intent start = new Intent().putExtra("identify", groupId).putExtra("type", TIMConversationType.Group).putExtra("name", "看房团");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, start).setup().get();
        // Idling lets the chat's posted setup run before the top-bar button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.topbar_right_change_button).performClick();
        SingleFragmentActivity detail = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        TextView count = detail.findViewById(R.id.group_detail_text_num);
        waitFor(() -> "2人".equals(count.getText().toString()));

        // The name row starts EditGroupNameActivity; its result is handed back to the detail
        // screen so both the row and the SDK group carry the new name.
        detail.findViewById(R.id.group_detail_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        EditGroupNameActivity rename = Robolectric.buildActivity(EditGroupNameActivity.class, edit).setup().get();
        ((EditText) rename.findViewById(R.id.input_group_name)).setText("曼谷看房团");
        rename.findViewById(R.id.btn_add_group_member).performClick();
        waitFor(rename::isFinishing);
        shadowOf(detail).receiveResult(edit, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        // The ListItem's second child holds the value text, here the group name.
        assertEquals("曼谷看房团", ((TextView) ((ListItem) detail.findViewById(R.id.group_detail_name)).getChildAt(1)).getText().toString());
        assertEquals("曼谷看房团", TIMGroupManagerExt.getInstance().getJoinedGroup(groupId).getGroupName());

        detail.findViewById(R.id.group_detail_message).performClick();
        // Tapping the message row switches the group to ReceiveNotNotify; the switch is
        // asynchronous, hence the wait.
        waitFor(() -> TIMGroupManagerExt.getInstance().getReceiveMessageOpt(groupId) == TIMGroupReceiveMessageOpt.ReceiveNotNotify);

        detail.findViewById(R.id.group_detail_btn_quit).performClick();
        HouseProjectTest.dialogButton("确定").performClick();
        waitFor(detail::isFinishing);
        // After the quit is confirmed, the SDK no longer returns the group as joined.
        assertEquals(null, TIMGroupManagerExt.getInstance().getJoinedGroup(groupId));
    }

    /** After a message from chat 9, opens the share screen for project 7 as the project screen starts it. */
    static SingleFragmentActivity shareProject() {
        // The received message makes chat 9 the only recent conversation, which is why the share
        // list is expected to hold exactly one row.
        receiveText("9", "有新项目吗");
        Intent start = new Intent().putExtra("fragment", GroupChatFragment.class).putExtra("title", "分享")
                .putExtra("share_type", "[项目分享]").putExtra("data", "7").putExtra("info", "曼谷公寓").putExtra("type", "http://erp-server.example/icon.png");
        return Robolectric.buildActivity(SingleFragmentActivity.class, start).setup().get();
    }

    @Test
    public void projectIsSharedIntoARecentConversation() throws Exception {
        logIn();
        SingleFragmentActivity share = shareProject();
        RecyclerView chats = share.findViewById(R.id.rv_group_chat);
        waitFor(() -> chats.getAdapter().getItemCount() == 1);
        // Measuring and laying out the RecyclerView makes it create its row views; without it
        // getChildAt(0) would return null.
        chats.measure(0, 0);
        chats.layout(0, 0, 480, 800);
        chats.getChildAt(0).performClick();
        // Tapping a row asks for confirmation; 发送 sends the share and closes the share screen.
        HouseProjectTest.dialogButton("发送").performClick();
        waitFor(share::isFinishing);
        List<TIMMessage> history = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "9").getHistory();
        // The share goes out as a custom element whose data is JSON text holding the project id
        // and the info extra.
        String sent = new String(((TIMCustomElem) history.get(history.size() - 1).getElement(0)).getData());
        assertTrue(sent.contains("\"projectId\":\"7\"") && sent.contains("曼谷公寓"));
    }

    @Test
    public void projectIsSharedThroughTheConversationSearch() throws Exception {
        logIn();
        SingleFragmentActivity share = shareProject();
        shadowOf(Looper.getMainLooper()).idle();
        // The search row opens SearchChatActivity; pressing Enter in its field runs the search.
        share.findViewById(R.id.line_search_chat).performClick();
        Intent opened = shadowOf(share).getNextStartedActivity();
        SearchChatActivity search = Robolectric.buildActivity(SearchChatActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText keyword = search.findViewById(R.id.editText_search);
        keyword.setText("9"); // no contact list loaded: the one-to-one chat is named by its id
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.rv_group_chat);
        assertEquals(1, found.getAdapter().getItemCount());
        found.measure(0, 0);
        found.layout(0, 0, 480, 800);
        found.getChildAt(0).performClick();
        HouseProjectTest.dialogButton("发送").performClick();
        // Sending from the search result closes the search screen and the share screen under it.
        waitFor(() -> search.isFinishing() && share.isFinishing());
        List<TIMMessage> history = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "9").getHistory();
        assertTrue(new String(((TIMCustomElem) history.get(history.size() - 1).getElement(0)).getData()).contains("曼谷公寓"));
    }

    @Test
    public void chatMessageIsCopiedDeletedAndRevoked() throws Exception {
        logIn();
        receiveText("5", "周六看房");
        ChatActivity chat = openChat("5", TIMConversationType.C2C);
        // The message list has a header, so its adapter is a HeaderViewListAdapter; counts are
        // read from the wrapped adapter so the header is not counted.
        ListAdapter messages = ((HeaderViewListAdapter) ((ListView) chat.findViewById(R.id.list)).getAdapter()).getWrappedAdapter();
        waitFor(() -> messages.getCount() == 1);
        // Row 1 is the first message because the header is row 0. Menu id 0 copies the text to the
        // clipboard, id 1 deletes the message, and id 4 revokes it.
        chat.onContextItemSelected(contextItem(0, 1));
        assertEquals("周六看房", ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        chat.onContextItemSelected(contextItem(1, 1));
        assertEquals(0, messages.getCount());
        // Deleting only marks the SDK message as HasDeleted; it stays in the conversation history.
        assertEquals(TIMMessageStatus.HasDeleted, TIMManager.getInstance().getConversation(TIMConversationType.C2C, "5").getHistory().get(0).status());
        ((ChatInput) chat.findViewById(R.id.input_panel)).setText("发错了");
        // Revoking is tested on a message of one's own, so one is sent first; after the delete it
        // is the only row, again at position 1.
        chat.sendText();
        waitFor(() -> messages.getCount() == 1);
        chat.onContextItemSelected(contextItem(4, 1));
        waitFor(() -> "你撤回了一条消息".equals(((Message) messages.getItem(0)).getRevokeSummary()));
    }

    @Test
    public void chatImageIsForwardedToAnotherConversation() throws Exception {
        logIn();
        receiveText("8", "你好");
        TIMMessage picture = new TIMMessage();
        TIMImageElem image = new TIMImageElem();
        image.setPath("/sdcard/house.jpg");
        picture.addElement(image);
        // The image arrives from user 7 and the looper is idled so the receive is delivered before
        // the chat is opened.
        TIMManager.getInstance().receive(TIMConversationType.C2C, "7", "7", picture);
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity chat = openChat("7", TIMConversationType.C2C);
        ListAdapter messages = ((HeaderViewListAdapter) ((ListView) chat.findViewById(R.id.list)).getAdapter()).getWrappedAdapter();
        waitFor(() -> messages.getCount() == 1);
        // Menu id 5 opens the forward screen for the image at row 1.
        chat.onContextItemSelected(contextItem(5, 1));
        SingleFragmentActivity forward = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView chats = forward.findViewById(R.id.rv_group_chat);
        // At least conversations 8 and 7 are listed; with no contacts loaded each row is named by
        // its id, so the row showing "8" is the target.
        waitFor(() -> chats.getAdapter().getItemCount() >= 2);
        chats.measure(0, 0);
        chats.layout(0, 0, 480, 800);
        for (int i = 0; i < chats.getChildCount(); i++) {
            if (((TextView) chats.getChildAt(i).findViewById(R.id.tv_chat_group)).getText().toString().equals("8")) {
                chats.getChildAt(i).performClick();
            }
        }
        HouseProjectTest.dialogButton("发送").performClick();
        waitFor(forward::isFinishing);
        List<TIMMessage> history = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "8").getHistory();
        // The forwarded message keeps the original image path.
        assertEquals("/sdcard/house.jpg", ((TIMImageElem) history.get(history.size() - 1).getElement(0)).getPath());
    }

    /** The context menu item with this id, for the message list row at this position (the header is row 0). */
    static MenuItem contextItem(int id, int position) {
        // RoboMenuItem carries only the id, so getMenuInfo is overridden to give the activity an
        // AdapterContextMenuInfo. It has no target view, and the id equals the position.
        return new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        };
    }

    static void clickRow(ListView list, String name) {
        // Only ContactInfo items are compared by name; the first match is clicked and the looper
        // idled so its handling finishes before returning.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ContactInfo && name.equals(((ContactInfo) item).getName())) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No matching row fails the test with the missing name.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void chatShowsTheHistoryAndSendsText() throws Exception {
        logIn();
        receiveText("2", "明天看房吗");
        // Opens the chat directly with one unread message and notification off, instead of through
        // openChat.
        Intent start = new Intent().putExtra("identify", "2").putExtra("type", TIMConversationType.C2C).putExtra("unreadMsg", 1).putExtra("isNotify", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, start).setup().get();
        ListAdapter messages = ((HeaderViewListAdapter) ((ListView) chat.findViewById(R.id.list)).getAdapter()).getWrappedAdapter();
        waitFor(() -> messages.getCount() == 1);
        assertEquals("明天看房吗", ((Message) messages.getItem(0)).getSummary());
        ((ChatInput) chat.findViewById(R.id.input_panel)).setText("好的，十点见");
        chat.sendText();
        waitFor(() -> messages.getCount() == 2);
        assertEquals("好的，十点见", ((Message) messages.getItem(1)).getSummary());
        // Sending clears the input panel.
        assertEquals(0, ((ChatInput) chat.findViewById(R.id.input_panel)).getText().length());
    }

    @Test
    public void messagesAreSearchedAcrossConversationsAndOpenTheChat() throws Exception {
        // The conversations to search are passed in as CommonBean entries, one C2C and one Group.
        ArrayList<CommonBean> info = new Gson().fromJson("[{'id':'2','type':'C2C','name':'李顾问'},{'id':'group1','type':'Group','name':'泰国看房团'}]",
                new TypeToken<ArrayList<CommonBean>>() {
                }.getType());
        SearchInfoActivity search = Robolectric.buildActivity(SearchInfoActivity.class, new Intent().putExtra("info", info)).setup().get();
        EditText keyword = search.findViewById(R.id.search_text);
        keyword.setText("看房");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView results = search.findViewById(R.id.search_list_view);
        // The keyword 看房 gives one result, and it is also saved in the search_chat preference.
        assertEquals(1, results.getAdapter().getCount());
        assertTrue(DataHelper.getStringSF(search, "search_chat").contains("看房"));
        results.performItemClick(null, 0, 0);
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("group1", chat.getStringExtra("identify"));
        // Tapping the result opens the group chat, with its id and the Group type as extras.
        assertEquals(TIMConversationType.Group, chat.getSerializableExtra("type"));
    }

    @Test
    public void friendRequestIsAcceptedOrRefused() throws Exception {
        // The same start intent is used for both the accept and the refuse screens.
        Intent start = new Intent().putExtra("id", "2").putExtra("word", "我是李顾问");
        FriendshipHandleActivity accept = Robolectric.buildActivity(FriendshipHandleActivity.class, start).setup().get();
        assertEquals("我是李顾问", ((TextView) accept.findViewById(R.id.word)).getText().toString());
        accept.findViewById(R.id.btnAgree).performClick();
        waitFor(accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        // The default passed is false here and true below, so a missing operate extra fails either
        // check.
        assertTrue(shadowOf(accept).getResultIntent().getBooleanExtra("operate", false));

        FriendshipHandleActivity refuse = Robolectric.buildActivity(FriendshipHandleActivity.class, start).setup().get();
        refuse.findViewById(R.id.btnReject).performClick();
        waitFor(refuse::isFinishing);
        assertFalse(shadowOf(refuse).getResultIntent().getBooleanExtra("operate", true));
    }

    @Test
    public void chatVideoPlaysAndCloses() throws Exception {
        Intent start = new Intent().putExtra(VideoImUiActivity.VIDEO_PATH, "/sdcard/v.mp4");
        VideoImUiActivity video = Robolectric.buildActivity(VideoImUiActivity.class, start).setup().get();
        video.findViewById(R.id.iv_notice_btn).performClick();
        // Tapping the notice button hides it.
        assertEquals(View.GONE, video.findViewById(R.id.iv_notice_btn).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        video.findViewById(R.id.btn_close).performClick();
        assertTrue(video.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next test
    }

    /** Creates a group on the chat service and returns its id. */
    static String createGroup(String name, String type, List<String> members) throws InterruptedException {
        // The callback adds the new id to the list; onError does nothing, so a failure leaves the
        // wait unmet.
        List<String> created = new ArrayList<>();
        TIMGroupManagerExt.getInstance().createGroup(name, type, members, new TIMValueCallBack<String>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(String id) {
                created.add(id);
            }
        });
        waitFor(() -> created.size() == 1);
        return created.get(0);
    }

    /** Opens the one-to-one chat with this id, once the chat service holds it. */
    static ChatActivity openChat(String identify, TIMConversationType type) throws InterruptedException {
        // Works for group conversations too, as the mention test shows; idling runs the chat's
        // posted loading before the chat is returned.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("identify", identify).putExtra("type", type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** Taps the input bar's add button, which shows the picture, photo, file and video actions. */
    static void openMore(ChatActivity chat) {
        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.input_panel)).getChildAt(0)).getChildAt(3).performClick();
    }

    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains the given text; get(0) throws if none is found, and
        // the first match is the one clicked.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TIMMessage lastSent(String identify) {
        // Always reads a one-to-one conversation; an empty history throws, so callers wait for a
        // message first.
        List<TIMMessage> history = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify).getHistory();
        return history.get(history.size() - 1);
    }

    @Test
    public void chatSendsAnImagePickedFromTheGallery() throws Exception {
        logIn();
        ChatActivity chat = openChat("3", TIMConversationType.C2C);
        // Inserts a gallery row, reads back the file path the media store assigned, then writes
        // three bytes to that path so the picked picture exists as a file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "house.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Cursor row = chat.getContentResolver().query(chat.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File picture = new File(row.getString(0));
        row.close();
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{1, 2, 3}); // the gallery's picture
        openMore(chat);
        clickText(chat.findViewById(R.id.input_panel), "图片");
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // The gallery dialog picks its first item and confirms with the positive button.
        pick.getListView().performItemClick(null, 0, 0);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, "3").getHistory().size() == 1);
        // The sent image carries the path of the gallery file.
        assertEquals(picture.getPath(), ((TIMImageElem) lastSent("3").getElement(0)).getPath());
    }

    @Test
    public void chatSendsAFileChosenFromTheDevice() throws Exception {
        logIn();
        // A three-byte file in the app cache stands as the chosen document.
        File contract = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.pdf");
        Files.write(contract.toPath(), new byte[]{1, 2, 3});
        ChatActivity chat = openChat("4", TIMConversationType.C2C);
        openMore(chat);
        clickText(chat.findViewById(R.id.input_panel), "文件");
        Intent choose = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, choose.getAction());
        // The file chooser's answer is handed back as a file URI, which the chat sends as a file
        // element with the same path.
        shadowOf(chat).receiveResult(choose, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(contract)));
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, "4").getHistory().size() == 1);
        assertEquals(contract.getPath(), ((TIMFileElem) lastSent("4").getElement(0)).getPath());
    }

    @Test
    public void groupMemberIsMentionedFromTheTypedAt() throws Exception {
        logIn();
        // The message tab is opened so the address book loads; the mention picker relies on the
        // profile of user 2.
        Robolectric.buildActivity(SingleFragmentActivity.class, new Intent().putExtra("fragment", ChatFragment.class).putExtra("title", "消息")).setup();
        waitFor(() -> FriendshipInfo.getInstance().getProfile("2") != null); // the message tab loads the address book
        ChatActivity chat = openChat(createGroup("看房团", "Private", Arrays.asList("2")), TIMConversationType.Group);
        ChatInput input = chat.findViewById(R.id.input_panel);
        // Typing "@" in a group chat starts the member picker.
        input.setText("@");
        Intent members = shadowOf(chat).getNextStartedActivity();
        SingleFragmentActivity pick = Robolectric.buildActivity(SingleFragmentActivity.class, members).setup().get();
        ListView list = pick.findViewById(R.id.group_member_list_view);
        waitFor(() -> list.getAdapter().getCount() > 1);
        // Row 1 is picked, and the picker's result is handed back to the chat.
        list.performItemClick(null, 1, 1);
        shadowOf(chat).receiveResult(members, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The input becomes "@", the picked member's data extra, and a trailing space.
        assertEquals("@" + shadowOf(pick).getResultIntent().getStringExtra("data") + " ", input.getText().toString());
    }

    @Test
    public void chatSendsARecordedShortVideo() throws Exception {
        logIn();
        ChatActivity chat = openChat("6", TIMConversationType.C2C);
        openMore(chat);
        clickText(chat.findViewById(R.id.input_panel), "视频");
        Intent record = shadowOf(chat).getNextStartedActivity();
        assertEquals(TCVideoRecordActivity.class.getName(), record.getComponent().getClassName());
        // the recorder needs a camera: its answer is what it hands back after recording
        shadowOf(chat).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("videoPath", "/sdcard/v.mp4").putExtra("coverPath", "/sdcard/v.jpg").putExtra("duration", 8));
        // The duration of 8 passed in the recorder's result is carried into the video element.
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, "6").getHistory().size() == 1);
        TIMVideoElem video = (TIMVideoElem) lastSent("6").getElement(0);
        assertEquals("/sdcard/v.mp4", video.getVideoPath());
        assertEquals(8, video.getDuration());
    }

    @Test
    public void chatSendsAVoiceMessageHeldForSomeSeconds() throws Exception {
        logIn();
        ChatActivity chat = openChat("10", TIMConversationType.C2C);
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.input_panel)).getChildAt(0);
        bar.getChildAt(0).performClick(); // the voice button shows "hold to talk"
        // The third child of the input bar is the hold-to-talk view the voice button revealed.
        View talk = bar.getChildAt(2);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(1100); // the recorder times the hold on the wall clock
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10").getHistory().size() == 1);
        // Held for 1100 ms, the message is expected to report a duration of 1, in whole seconds.
        assertEquals(1, ((TIMSoundElem) lastSent("10").getElement(0)).getDuration());
    }
}
