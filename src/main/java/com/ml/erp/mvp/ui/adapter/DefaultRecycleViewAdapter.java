/*
 * RecyclerView adapter that gives each holder its own data binding and sets the item into one
 * variable on every bind. With isAdd, it shows one extra item at the end whose value comes from
 * getDefaultView. If a click listener is set, binding attaches click and long-click handlers that
 * report the bound position.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DefaultRecycleViewAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DefaultRecycleViewAdapter<T, V>.ViewHolder> {

    /**
     * The caller's list is held as is, so changes to it need the caller to notify the adapter.
     */
    private List<T> mList;

    private boolean isAdd=false;



    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each holder keeps the binding that was created with it in onCreateViewHolder.
         */
        private V mBinding;


        public V getmBinding() {
            return mBinding;
        }

        public void setmBinding(V mBinding) {
            this.mBinding = mBinding;
        }

        public ViewHolder(V binding) {
            super(binding.getRoot());
            this.mBinding=binding;

        }
    }


    private int mLayoutId;
    private int mVariableId;

    private LayoutInflater mLayoutInflater;
    private V mItem;

    public DefaultRecycleViewAdapter(List<T> list, Context context, int layoutId, int variableId) {
        this.mList = list;
        this.mLayoutId=layoutId;
        this.mVariableId=variableId;
        mLayoutInflater = LayoutInflater.from(context);
    }
    public DefaultRecycleViewAdapter(List<T> list, Context context, int layoutId, int variableId,boolean isAdd) {
        this.mList = list;
        this.mLayoutId=layoutId;
        this.mVariableId=variableId;
        mLayoutInflater = LayoutInflater.from(context);
        this.isAdd=isAdd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets a fresh binding; mItem only records the one used last.
        mItem= DataBindingUtil.inflate(mLayoutInflater,mLayoutId,parent,false);
        ViewHolder viewHolder=new ViewHolder(mItem);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    //立即绑定，使变量的改动马上生效
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mItem=holder.getmBinding();
        // For example, two items with isAdd give three rows, and position 2 gets the default
        // value.
        if (isAdd&&position==mList.size()){
            mItem.setVariable(mVariableId, getDefaultView());
        }else{
            mItem.setVariable(mVariableId, mList.get(position));
        }

        setOtherVariable(mItem, position);
        // This runs after setOtherVariable, so the subclass's values are applied at the same time.
        mItem.executePendingBindings();
        // Handlers are attached only if a listener was set before this bind; rows bound earlier
        // pick it up only when they are bound again.
        if (mOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and for the extra row it equals the
                    // list size.
                    mOnClickListener.onItemClick(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnClickListener.onItemLongClick(position);
                    // Returning false leaves the long press unconsumed, so the row may also send
                    // onItemClick when the finger lifts.
                    return false;
                }
            });
        }


    }
    protected T getDefaultView(){
        return null;
    }

    public void setOtherVariable(V item,int position)
    {
    }


    @Override
    public int getItemCount() {
        // One more than the list size when isAdd is set, to leave room for the extra row.
        return isAdd?mList.size()+1:mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }


    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
    public interface OnClickListener {

        void onItemClick(int position);

        /**
         * No-op by default, so implementers only need onItemClick.
         */
        default void onItemLongClick(int pos) {
        }

    }
}
