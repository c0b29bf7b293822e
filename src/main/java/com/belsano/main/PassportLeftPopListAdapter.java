/*
 * Binds the popup's menu items to rows showing text, a Glide-loaded icon and a red-dot image, and
 * colours the selected row. It keeps the caller's list rather than a copy, so PassportLeftPop can
 * change an item's red-point flag and call notifyDataSetChanged to redraw.
 */
package com.belsano.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.ui.data.PassportLeftPopItemData;

import java.util.ArrayList;
import java.util.List;

public class PassportLeftPopListAdapter extends BaseAdapter {
    private Context context;
    private List<PassportLeftPopItemData> listData = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    public PassportLeftPopListAdapter(Context context,List<PassportLeftPopItemData> listData){
        this.context = context;
        // The empty list from the initializer is replaced; a null list passed in makes getCount
        // throw.
        this.listData = listData;
        mLayoutInflater = LayoutInflater.from(context);
    }
    /**
     * -1 means nothing is selected, so every row gets the plain colour until setSelectedPosition
     * runs.
     */
    private int mSelectedPosition = -1;//当前被选中的索引
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvDesc;
        ImageView imgIcon;
        ImageView imgRedPoint;
        // New rows get their views looked up once and cached in a ViewHolder tag; recycled rows
        // reuse it.
        if (convertView == null){
            convertView = mLayoutInflater.inflate(GetResourceIDUtils.getResourceId(context,"layout","passport_left_pop_item"),null);

            tvDesc = (TextView)convertView.findViewById(GetResourceIDUtils.getResourceId(context,"id","tvDesc"));
            imgIcon = (ImageView)convertView.findViewById(GetResourceIDUtils.getResourceId(context,"id","imgIcon"));
            imgRedPoint = (ImageView)convertView.findViewById(GetResourceIDUtils.getResourceId(context,"id","imgRedPoint"));

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tvDesc = tvDesc;
            viewHolder.imgIcon = imgIcon;
            viewHolder.imgRedPoint = imgRedPoint;
            convertView.setTag(viewHolder);
        }else{
            ViewHolder viewHolder = (ViewHolder)convertView.getTag();
            tvDesc = viewHolder.tvDesc;
            imgIcon = viewHolder.imgIcon;
            imgRedPoint = viewHolder.imgRedPoint;
        }
        PassportLeftPopItemData dataItem = listData.get(position);
        // keyword,url,icon,target,is_red_point,desc,is_default_show
        String keyword = dataItem.getKeyword();
        String url = dataItem.getUrl();
        String icon = dataItem.getIcon();
        String target = dataItem.getTarget();
        boolean is_red_point = dataItem.isRedPoint();
        String desc = dataItem.getDesc();
        boolean is_default_show = dataItem.isDefaultShow();

        tvDesc.setText(desc);
        // INVISIBLE keeps the dot's space, so row layout does not shift when it toggles.
        imgRedPoint.setVisibility(is_red_point?View.VISIBLE:View.INVISIBLE);
        Glide.with(context).load(icon).into(imgIcon);

        // The selected row gets the highlight, but hidden_button rows, and kefu rows when WeChat
        // kefu is enabled, are forced back to plain, so tapping them shows no highlight. A null
        // keyword throws here.
        convertView.setBackgroundResource(GetResourceIDUtils.getResourceId(context,"color",mSelectedPosition==position?"nb_left_pop_listview_item":"nb_left_pop_listview"));
        if ((ConstSDK.IS_OPEN_WX_KF && keyword.equals("kefu")) || keyword.equals("hidden_button")){
            convertView.setBackgroundResource(GetResourceIDUtils.getResourceId(context,"color","nb_left_pop_listview"));
        }


        return convertView;
    }
    /**
     * 更新当前选中的位置
     * @param selectedPosition ListView的索引
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition=selectedPosition;
        // Redraws all visible rows so the old selection loses its highlight.
        this.notifyDataSetChanged();//通知数据已经改变
    }
    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, which is also what the simulated default click passes.
        return position;
    }

    private final class ViewHolder {
        public TextView tvDesc;
        public ImageView imgIcon;
        public ImageView imgRedPoint;
    }
}
