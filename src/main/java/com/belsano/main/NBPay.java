/*
 * Shows a full-screen payment chooser for one order, built from the order JSON that the caller
 * passes in. The "pay" array is filtered to the supported method keys and listed with radio rows,
 * along with the goods name and amount. Submit hands the order to NBPayAli or NBPayWx with an
 * inner callback, and any other choice ends the flow with code 302. The callback replaces the
 * dialog content with a success or failure screen, and the failure screen's button runs start()
 * again on the same dialog. The "checked" flag in each mPayMethods map is the selection state that
 * PayAdapter and the click handlers share. Dismissing the dialog clears the paying flag on NB's
 * singleton.
 */
package com.belsano.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one order; start() may run several times (retry from the failure screen),
 * and mPayDialog carries over between runs.
 */
class NBPay {
    private final String TAG = "NBPay";

    private Activity sContext;
    /**
     * Created on the first start() only; later runs and the result screens just swap its content
     * view.
     */
    private Dialog mPayDialog;
    /**
     * Rebuilt on each start(); each map holds method, name, intro, img (a resource id) and a
     * Boolean "checked", and when the list is non-empty exactly one entry is checked.
     */
    private List<Map<String, Object>> mPayMethods;
    private NBPayInfo mPayInfo;
    /**
     * Order JSON; the keys read are pay, sdk_order_id, sdk_order_amount and pf_goods_id.
     */
    private JSONObject mSdkPayInfo;
    private NBResult mBelsanoResult;

    /**
     * Only entries whose method is in this set are listed. "pf" has no special branch at submit,
     * so it takes the default path that reports 302.
     */
    private Set<String> mSupportAllPayMethodNames = new HashSet<String>(Arrays.asList("pf", "alipay", "weixin"));

    protected NBPay(Activity context, NBPayInfo payInfo, JSONObject sdkPayInfo, NBResult belsanoResult) {
        sContext = context;
        mPayMethods = new ArrayList<Map<String, Object>>();
        mPayInfo = payInfo;
        mSdkPayInfo = sdkPayInfo;
        mBelsanoResult = belsanoResult;
    }

    protected void start() {
        NBUtils.log(TAG, "NBPay开始");

        JSONArray arr = mSdkPayInfo.optJSONArray("pay");

        // Needed because start() is re-entered from the failure screen; without it the methods
        // would be listed twice.
        mPayMethods.clear();

        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject item = arr.optJSONObject(i);

                String method = item.optString("method");

                // A skipped entry does not shift the default selection, because "checked" depends
                // only on how many entries were already kept.
                if (!mSupportAllPayMethodNames.contains(method))
                    continue;

                Map<String, Object> map = new HashMap<String, Object>();
                map.put("method", method);
                map.put("name", item.optString("name"));
                map.put("intro", item.optString("intro"));
                // The icon is found by naming convention, e.g. method "weixin" → drawable
                // nb_pay_icon_weixin.
                map.put("img", GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_pay_icon_" + method));
                // Only the first kept entry starts checked: for pay = [card, weixin, alipay], card
                // is skipped and weixin is checked because the list is still empty at that point.
                map.put("checked", mPayMethods.size() == 0);

                mPayMethods.add(map);
            } catch (Exception e) {
                NBUtils.log(TAG, "支付配置错误，忽略此支付项:" + i);
                e.printStackTrace();
            }
        }

        LayoutInflater inflater = LayoutInflater.from(sContext);
        final View view = inflater.inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "nbpay"), null);

        TextView tv_kf = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_kf"));
        NB.getInstance().stringBuilderTextview(tv_kf);

        TextView goodsNameTextView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_goods_name"));
        goodsNameTextView.setText(mPayInfo.getGoodsName());

        TextView amountTextView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_amount"));
        // The amount is an integer in hundredths: 1990 → 19.90 → "19.90元"; a missing key gives 0 →
        // "0.00元".
        double amount = mSdkPayInfo.optInt("sdk_order_amount") / 100.0;
        amountTextView.setText(String.format("%.2f元", amount));

        ListView methodListView = (ListView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "pay_method"));
        final PayAdapter adapter = new PayAdapter(sContext);
        methodListView.setAdapter(adapter);

        // size the list to show all items without scrolling
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, methodListView);
            item.measure(0, 0);

            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = methodListView.getLayoutParams();
        // Row heights plus one divider between each pair of rows: 3 rows of 60 px with a 1 px
        // divider → 180 + 2 = 182.
        params.height = totalHeight + methodListView.getDividerHeight() * (adapter.getCount() - 1);
        methodListView.setLayoutParams(params);

        methodListView.setItemChecked(adapter.getCurrChecked(), true);

        methodListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Clears every flag before setting the clicked one, which keeps a single
                // selection. The redraw runs getView, which moves currChecked to the new row that
                // submit reads.
                for (int i = 0; i < mPayMethods.size(); i++) {
                    mPayMethods.get(i).put("checked", false);
                }
                mPayMethods.get(position).put("checked", true);
                adapter.notifyDataSetChanged();
            }
        });

        view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing fires the dismiss listener, which resets the paying flag, and then
                // 306 is reported with the order id, amount and goods id as strings.
                mPayDialog.dismiss();

                Map<String, String> resultInfo = new HashMap<String, String>();
                resultInfo.put("sdkOrderId", mSdkPayInfo.optString("sdk_order_id"));
                resultInfo.put("sdkOrderAmount", mSdkPayInfo.optString("sdk_order_amount"));
                resultInfo.put("sdkGoodsId", mSdkPayInfo.optString("pf_goods_id"));

                mBelsanoResult.onResult(306, resultInfo);
            }
        });

        // Given to NBPayAli/NBPayWx: 304 switches to the success screen, 305 and 306 leave the
        // dialog as it is, and any other code shows the failure screen.
        final NBResult nbpayResult = new NBResult() {
            @Override
            public void onResult(int nb_result_type, Map<String, String> map) {
                switch (nb_result_type) {
                    case 304:
                        showNBPaySuccess(map);
                        break;
                    case 305:
                    case 306:
                        break;
                    default:
                        showNBPayFailed(map);
                        break;
                }
            }
        };

        view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_submit")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listed methods, method becomes "", which falls through to the final
                // branch.
                String method = mPayMethods.isEmpty() ? "" : (String) mPayMethods.get(adapter.getCurrChecked()).get("method");

                NBUtils.log(TAG, "NBPay:选择支付方式：" + method);

                if (method.equals("alipay")) {
                    new NBPayAli(sContext).start(mPayInfo, mSdkPayInfo, nbpayResult);
                } else if (method.equals("weixin")) {
                    new NBPayWx(sContext).start(mPayInfo, mSdkPayInfo, nbpayResult);
                } else {
                    // Reached for "pf" or an empty list: the flow ends here and reports 302
                    // instead of opening a payment page.
                    mPayDialog.dismiss();

                    Map<String, String> resultInfo = new HashMap<String, String>();
                    resultInfo.put("sdkOrderId", mSdkPayInfo.optString("sdk_order_id"));
                    resultInfo.put("sdkOrderAmount", mSdkPayInfo.optString("sdk_order_amount"));
                    resultInfo.put("sdkGoodsId", mSdkPayInfo.optString("pf_goods_id"));

                    mBelsanoResult.onResult(302, resultInfo);
                }
            }
        });

        // On the first run a full-screen dialog is sized to the display metrics and shown. On a
        // retry the dialog already exists, so only its content is replaced and the dismiss
        // listener is not added again.
        if (mPayDialog == null) {
            DisplayMetrics dm = new DisplayMetrics();
            sContext.getWindowManager().getDefaultDisplay().getMetrics(dm);

            mPayDialog = new Dialog(sContext,
                    GetResourceIDUtils.getResourceId(sContext, "style", "FullScreen"));
            mPayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mPayDialog.setContentView(view);
            mPayDialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
            mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    NB.getInstance().setPaying(false);
                }
            });
            mPayDialog.show();
        } else {
            mPayDialog.setContentView(view);
        }

        ScrollView sv = (ScrollView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_scrollview"));
        sv.smoothScrollTo(0, 20);
    }

    /**
     * Replaces the dialog content with the finish layout in its success form and reports 304
     * upward as soon as it is shown, not when it is closed. Both the close icon and the button
     * only dismiss, and the dismiss listener then resets the paying flag.
     */
    private void showNBPaySuccess(Map<String, String> map) {
        View view = LayoutInflater.from(sContext).inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "nbpay_finish"), null);

        view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.dismiss();
            }
        });

        ImageView iconImg = (ImageView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_icon"));
        TextView titleView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_title"));
        titleView.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_pay_success")));
        titleView.setTextColor(Color.GREEN);
        TextView introView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_intro"));
        introView.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_pay_unreceived")));
        Button button = (Button) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_btn"));
        button.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_back_game")));
        button.setOnClickListener(new View.OnClickListener() { //默认点击关闭支付成功的界面
            @Override
            public void onClick(View v) {
                mPayDialog.dismiss();
            }
        });

        mPayDialog.setContentView(view);

        HashMap<String, String> resultInfo = new HashMap<String, String>();
        resultInfo.put("sdkOrderId", mSdkPayInfo.optString("sdk_order_id"));
        resultInfo.put("sdkOrderAmount", mSdkPayInfo.optString("sdk_order_amount"));
        resultInfo.put("sdkGoodsId", mSdkPayInfo.optString("pf_goods_id"));

        mBelsanoResult.onResult(304, resultInfo);

    }

    /**
     * Replaces the dialog content with the same finish layout in its failure form. Closing it
     * dismisses and reports 305 to the caller. The button instead calls start() again, which
     * rebuilds the method list from mSdkPayInfo and puts the chooser back into this dialog so
     * another method can be tried.
     */
    private void showNBPayFailed(Map<String, String> map) {
        View view = LayoutInflater.from(sContext).inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "nbpay_finish"), null);

        view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.dismiss();

                Map<String, String> resultInfo = new HashMap<String, String>();
                resultInfo.put("sdkOrderId", mSdkPayInfo.optString("sdk_order_id"));
                resultInfo.put("sdkOrderAmount", mSdkPayInfo.optString("sdk_order_amount"));
                resultInfo.put("sdkGoodsId", mSdkPayInfo.optString("pf_goods_id"));

                mBelsanoResult.onResult(305, resultInfo);
            }
        });

        ImageView iconImg = (ImageView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_icon"));
        iconImg.setImageResource(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_icon_no"));
        TextView titleView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_title"));
        titleView.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_pay_failed")));
        titleView.setTextColor(Color.RED);
        TextView introView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_intro"));
        introView.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_pay_finish_info")));
        TextView extraView = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_extra"));
        extraView.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_pay_issue")));
        Button button = (Button) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_finish_btn"));
        button.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_pay_switch")));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });

        mPayDialog.setContentView(view);
    }

    /**
     * Reads the outer mPayMethods directly, so changes to the maps show up after
     * notifyDataSetChanged.
     */
    private class PayAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        /**
         * Defaults to 0 and is updated only as a side effect of getView, so it is correct only
         * after the checked row has been rendered.
         */
        private int currChecked;

        public int getCurrChecked() {
            return currChecked;
        }

        public PayAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mPayMethods.size();
        }

        @Override
        public Object getItem(int position) {
            return mPayMethods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A recycled row keeps its ViewHolder as its tag, so the findViewById lookups happen
            // once per inflated row.
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = mInflater.inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "nbpay_method"), null);

                holder.img = (ImageView) convertView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "pay_method_img"));
                holder.name = (TextView) convertView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "pay_method_name"));
                holder.intro = (TextView) convertView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "pay_method_intro"));
                holder.radioBtn = (RadioButton) convertView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "pay_method_radio"));

                holder.name.setTextColor(Color.parseColor("#000000"));

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every map built in start() has this key, so the unboxing below always receives a
            // value.
            Boolean checked = (Boolean) mPayMethods.get(position).get("checked");
            if (checked) {
                currChecked = position;
            }

            holder.img.setImageResource((Integer) mPayMethods.get(position).get("img"));
            holder.name.setText((String) mPayMethods.get(position).get("name"));
            holder.intro.setText((String) mPayMethods.get(position).get("intro"));
            holder.radioBtn.setChecked(checked);

            return convertView;
        }
    }

    private final class ViewHolder {
        public ImageView img;
        public TextView name;
        public TextView intro;
        public RadioButton radioBtn;
    }
}
