/*
 * Shows a list of strings inside an AlertDialog and reports each tap to a listener. The listener
 * receives the dialog and the tapped index. Nothing here dismisses the dialog, so closing it is
 * left to the listener.
 */
package com.ml.erp.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class DialogUtils {


    public interface OnDialogItemClickListener{
        void onClick(AlertDialog dialog, int position);
    }

    public static void showSimpleListDialog(Context context, String[] items,
                                            final OnDialogItemClickListener listener){

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context,android.R.layout.simple_list_item_1,
                android.R.id.text1, items));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(listView);
        AlertDialog dialogItem = builder.create();

        dialogItem.show();
        // The click listener is attached after show(). Its position argument indexes into items.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onClick(dialogItem,position);
            }
        });
    }


}
