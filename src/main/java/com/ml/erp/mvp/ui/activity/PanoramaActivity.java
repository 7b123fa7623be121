/*
 * Builds one list of rows from four JSON-array intent extras and keeps a parallel list of intents,
 * so a tap at a position knows what to open. files() parses one extra and keeps only the entries
 * that have a fileUrl. initData folds all picture URLs into a single summary row with a null
 * target, then addRows appends one labelled row and one prepared intent per file for the other
 * three extras. Rows and mTargets must be appended in step, because the click listener reads
 * mTargets at the tapped row's position.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's pictures and videos, each list given by HouseManagerActivity as JSON of
 * {fileUrl, fileName}: "data" the pictures, "info" the project videos, "type" the panoramas and
 * "key" the training videos. The pictures open in the image pager, a video in the video player
 * and a panorama, which is a web page, in the web view.
 */
public class PanoramaActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.panorama_list)
    ListView mListView;

    /**
     * Every picture URL from "data", in JSON order, handed as a whole to the image pager.
     */
    private ArrayList<String> mPictures = new ArrayList<>();
    /**
     * One intent a row, in the order of the rows; the picture row, when there is one, is null.
     */
    private List<Intent> mTargets = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar.setTitle("楼盘图片");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // The adapter's labels; entry i here belongs to entry i of mTargets.
        List<String> rows = new ArrayList<>();
        for (JsonObject file : files("data")) {
            mPictures.add(file.get("fileUrl").getAsString());
        }
        // Pictures collapse into one row: three URLs give "图片（3张）" plus one null target. With no
        // pictures there is neither row nor null entry, so the first row is then a video or
        // panorama.
        if (!mPictures.isEmpty()) {
            rows.add("图片（" + mPictures.size() + "张）");
            mTargets.add(null);
        }
        // The order of these calls fixes the row order: project videos, then panoramas, then
        // training videos.
        addRows(rows, "info", "视频", new Intent(this, VideoImUiActivity.class), VideoImUiActivity.VIDEO_PATH);
        addRows(rows, "type", "全景", new Intent(this, ShareWebViewActivity.class), "result");
        addRows(rows, "key", "培训视频", new Intent(this, VideoImUiActivity.class), VideoImUiActivity.VIDEO_PATH);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Null marks the picture row, which opens the pager on the first picture with saving
            // turned off; every other row starts its prepared intent.
            if (mTargets.get(position) == null) {
                new PhotoPagerConfig.Builder(this).setBigImageUrls(mPictures).setSavaImage(false).setPosition(0).build();
            } else {
                startActivity(mTargets.get(position));
            }
        });
    }

    /**
     * Copies the template intent for each file so that every row carries its own URL extra; the
     * template itself is never started. A missing or JSON-null fileName leaves only the label, for
     * example "视频：".
     */
    private void addRows(List<String> rows, String extra, String label, Intent target, String urlKey) {
        for (JsonObject file : files(extra)) {
            String name = file.has("fileName") && !file.get("fileName").isJsonNull() ? file.get("fileName").getAsString() : "";
            rows.add(label + "：" + name);
            mTargets.add(new Intent(target).putExtra(urlKey, file.get("fileUrl").getAsString()));
        }
    }

    /**
     * Returns an empty list when the extra is absent or empty. Otherwise the text must be a JSON
     * array of objects, because the Gson accessors throw on any other shape.
     */
    private List<JsonObject> files(String extra) {
        List<JsonObject> list = new ArrayList<>();
        String json = getIntent().getStringExtra(extra);
        if (!TextUtils.isEmpty(json)) {
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                // Entries whose fileUrl is missing or JSON null are dropped here, so callers can
                // read fileUrl as a string without checking it.
                if (element.getAsJsonObject().has("fileUrl") && !element.getAsJsonObject().get("fileUrl").isJsonNull()) {
                    list.add(element.getAsJsonObject());
                }
            }
        }
        return list;
    }
}
