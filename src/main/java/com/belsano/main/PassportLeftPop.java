/*
 * Shows a left-anchored popup that pairs a menu list with two WebViews: one for the chosen menu
 * page and one kept for the item whose keyword is "kefu". initView must run before show(). It
 * records where the kefu, default and hidden-button items sit, builds the views, prepares both
 * WebViews, and then simulates a click on the default item. Taps switch which WebView is visible,
 * and the kefu page is sent a close=ok URL whenever it is left or the popup is dismissed. The
 * WebViewClient watches for marker URLs to toggle red dots, swap the login token and update stored
 * users, and loadNewUrl applies that token swap to later loads.
 */
package com.belsano.main;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.data.PassportLeftPopItemData;
import com.belsano.ui.dialog.PromptDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassportLeftPop extends PopupWindow{
    /**
     * Set true by show() and false by dismiss(); close() leaves it unchanged.
     */
    public boolean isLiftPopShow = false;
    /**
     * Lazily created shared instance; close() nulls it, so the next getInstance() builds a fresh
     * popup that needs initView again.
     */
    private static PassportLeftPop leftPop;
    private Context context;
    private Activity activity;
    private View mPopView;
    private leftPopListener listener;
    private List<PassportLeftPopItemData> listData;
    private ListView listView;
    private WebView webView;
    private PassportLeftPopListAdapter adapter;
    private WebView webViewKf;
    /**
     * Returns the shared popup, creating it under the class lock on first use or after close()
     * cleared it.
     */
    public static PassportLeftPop getInstance(){
        if (leftPop == null){
            synchronized (PassportLeftPop.class){
                if (leftPop == null){
                    leftPop = new PassportLeftPop();
                }
            }
        }
        return leftPop;
    }
    /**
     * 999 means no item has keyword "kefu"; dismiss, show, webInit and the token-switch branch
     * test kfPosition!=999 before indexing listData with it.
     */
    private int kfPosition = 999;
    /**
     * Stays 0 when no item is flagged default-show; if several are flagged, the last one wins.
     */
    private int defaultShowPosition = 0;
    /**
     * True while the kefu item is the current selection; it makes dismiss and other item clicks
     * send the close URL, and it suppresses the unread red dot.
     */
    private boolean isKfLoadShow = false;
    protected int hiddenButtonPosition = 999;

    /**
     * The context is cast to Activity, so a non-Activity context fails here with
     * ClassCastException.
     */
    public void initView(Context context,List<PassportLeftPopItemData> listData,leftPopListener listener){
        this.context = context;
        activity = (Activity) this.context;
        this.listener = listener;
        this.listData = listData;
        // Later matches overwrite earlier ones; e.g. items [home, kefu, hidden_button] with home
        // flagged default give kfPosition 1, hiddenButtonPosition 2, defaultShowPosition 0.
        for (int i=0;i<listData.size();i++){
            if (listData.get(i).getKeyword().equals("kefu")){
                this.kfPosition = i;
            }
            if (listData.get(i).isDefaultShow()){
                this.defaultShowPosition = i;
            }
            if (listData.get(i).getKeyword().equals("hidden_button")){
                this.hiddenButtonPosition = i;
            }
        }

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(GetResourceIDUtils.getResourceId(context,"layout","passport_left_pop"), null);
        this.setContentView(mPopView);


        // 动画效果
        setAnimationStyle(GetResourceIDUtils.getResourceId(context,"style","AnimationLeftFade"));


        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 竖屏铺满，横屏固定宽度
        int w = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ViewGroup.LayoutParams.MATCH_PARENT : NBUtils.dp2px(350);
        setWidth(w);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        // 设置背景颜色透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        listView = (ListView)mPopView.findViewById(GetResourceIDUtils.getResourceId(context,"id","menuListView"));

        webView = mPopView.findViewById(GetResourceIDUtils.getResourceId(context,"id","left_pop_web"));
        webViewKf = mPopView.findViewById(GetResourceIDUtils.getResourceId(context,"id","left_pop_web_kf"));




        imgClose = (ImageView)mPopView.findViewById(GetResourceIDUtils.getResourceId(context,"id","imgClose"));
        imgClose.setOnClickListener(v -> {
            dismiss();
        });
        // Order matters: webInit reads kfPosition and listData, which were set above, and
        // listViewInit goes last because its simulated default click needs both WebViews and the
        // adapter.
        webInit(this.webView);
        webInit(this.webViewKf);
        listViewInit();
    }
    private ImageView imgClose;
    /**
     * 左侧弹窗关闭事件
     */
    @Override
    public void dismiss() {
        // If the kefu page was selected, it is reloaded with close=ok, but isKfLoadShow stays
        // true, so the next show() reopens the kefu page.
        super.dismiss();
        if (isKfLoadShow && this.kfPosition!=999){

            HashMap<String,String> map = new HashMap<>();
            map.put("close","ok");
            String closeUrl = NB.getInstance().getUrl(listData.get(kfPosition).getUrl(),false,map);
            loadNewUrl(webViewKf,closeUrl);
        }

        isLiftPopShow = false;
        if (null !=listener){
            listener.onDismiss();
        }
    }
    /**
     * Only drops the list, listener and singleton reference; it does not dismiss the window, and
     * after it hideRed/showRed fail silently because listData is null.
     */
    public void close(){
        if (null != listData){
            listData = null;
        }
        if (null != listener){
            listener = null;
        }
        if (null != leftPop){
            leftPop = null;
        }
    }
    /**
     * 左侧弹窗展示事件
     */
    public void show(){
        // activity is only set by initView, so show() before initView logs and returns.
        if (null == activity){
            Log.e("NB leftPop","展示失败，错误：activity == null，请检查是否初始化尚未完成");
            return;
        }
        // Anchored to the activity's decor view at the left edge with zero offsets.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.LEFT,0,0);
        isLiftPopShow = true;
        if (null != listener){
            listener.onShow();
        }
        // 展示成功之后,判断是否设置了默认展示客服页面
        if (isKfLoadShow && kfPosition!=999){
            loadNewUrl(webViewKf,listData.get(kfPosition).getUrl());
            hideRed(kfPosition);
            NBFloatView.hideRedDot();
        }


    }

    /**
     * 隐藏某项的小红点
     * @param position
     */
    public void hideRed(int position){
        // Any exception is swallowed, so an out-of-range position such as 999 or a null adapter
        // before listViewInit leaves the dots unchanged.
        try {
            listData.get(position).setRedPoint(false);
            adapter.notifyDataSetChanged();
        }catch (Exception e){

        }
    }
    public void showRed(int position){
        try {
            listData.get(position).setRedPoint(true);
            adapter.notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    private void webInit(WebView view) {
        NBUtils.webViewSet(view);
        // 设置WebView加载的时候跳转到此WebView
        view.setWebViewClient(new WebViewClient(){
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
              // The marker URL is consumed (true means the WebView does not navigate); the red dot
              // appears only when the kefu page is not already selected.
              if (url.contains("nbsdkv4_8nsSLqpJ_onunread")){
                  if (!isKfLoadShow){
                      showRed(kfPosition);
                      NBFloatView.showRedDot();
                  }
                  return true;
              }
              // Checks the page currently shown in this WebView, not the URL being loaded; the
              // account branches below act only for pages on a menu item's host.
              boolean fromMenuHost = isFromMenuHost(view);
              // Account switch: the first switch saves the current mNBToken as oldToken and later
              // switches keep it. E.g. tokens A then B then C leave oldToken A and newToken C, so
              // loadNewUrl rewrites A to C. The user token for the new name is stored as "".
              if (fromMenuHost && url.contains("belsano_oigj3nbf_fush")){
                  Uri uri = Uri.parse(url);
                  String newUserName = uri.getQueryParameter("username");
                  newToken = uri.getQueryParameter("token");
                  Passport.getInstance().setUserToken(newUserName,"");
                  if (null == oldToken  || oldToken.equals("") || oldToken == null){
                      oldToken = NB.getInstance().mNBToken;
                  }
                  NB.getInstance().mNBToken = newToken;
                  // After switching, the default item page is reloaded and the kefu page is sent
                  // close=ok with the new token, deselecting kefu.
                  loadNewUrl(webView,NB.getInstance().getUrl(listData.get(defaultShowPosition).getUrl(),true,null));
                  //左侧客服是否切换新的token
                  if (kfPosition!=999){
                      HashMap<String,String> map = new HashMap<>();
                      map.put("close","ok");
                      loadNewUrl(webViewKf,NB.getInstance().getUrl(listData.get(kfPosition).getUrl(),true,map));
                      isKfLoadShow = false;
                  }
              }
              // The stored token and uid move to the new username. The entry taken is the last
              // user's if NBUtils.isPhoneNumber accepts it, otherwise old_username's, and the
              // source entry is then removed.
              if (fromMenuHost && url.contains("belsano_vjqdbeb1_succ")){
                  // 修改用户名
                  Uri uri = Uri.parse(url);
                  String username = uri.getQueryParameter("username");
                  String old_username = uri.getQueryParameter("old_username");

                  String last_username = Passport.getInstance().lastUser();
                  if (NBUtils.isPhoneNumber(last_username)){
                      Passport.getInstance().addUser(username,Passport.getInstance().getUserToken(last_username),Passport.getInstance().getUserUid(last_username));
                      Passport.getInstance().removeUser(last_username);
                  }else{
                      Passport.getInstance().addUser(username,Passport.getInstance().getUserToken(old_username),Passport.getInstance().getUserUid(old_username));
                      Passport.getInstance().removeUser(old_username);
                  }
              }
              // Adds an entry keyed by the mobile number with the last user's token and the uid
              // from the URL; the last user's entry is kept.
              if (fromMenuHost && url.contains("belsano_g6x2hmsw_succ")){
                  // 绑定手机号
                  Uri uri = Uri.parse(url);
                  String uid = uri.getQueryParameter("uid");
                  String mobile = uri.getQueryParameter("mobile");
                  Passport.getInstance().addUser(mobile,Passport.getInstance().getUserToken(Passport.getInstance().lastUser()),uid);
              }
              if (url.contains("belsano_u0ippw2q_succ")){
                  // 修改密码
                  Uri uri = Uri.parse(url);
                  String uid = uri.getQueryParameter("uid");
              }
              // Any other URL falls to the default WebViewClient, which returns false so the
              // WebView loads it itself.
              return super.shouldOverrideUrlLoading(view, url);
          }
        });
        // Runs for each WebView passed in, so init loads the kefu close=ok URL into webViewKf
        // twice.
        if (kfPosition!=999){
            HashMap<String,String> map = new HashMap<>();
            map.put("close","ok");
            loadNewUrl(webViewKf,NB.getInstance().getUrl(listData.get(kfPosition).getUrl(),false,map));
            isKfLoadShow = false;
        }
    }

    /**
     * Host comparison ignores case; a null current URL, null list, or a page without a host gives
     * false, and items with null URLs are skipped.
     */
    private boolean isFromMenuHost(WebView view) {
        String current = view.getUrl();
        if (current == null || listData == null) {
            return false;
        }
        String host = Uri.parse(current).getHost();
        if (host == null) {
            return false;
        }
        for (PassportLeftPopItemData item : listData) {
            String itemUrl = item.getUrl();
            if (itemUrl != null && host.equalsIgnoreCase(Uri.parse(itemUrl).getHost())) {
                return true;
            }
        }
        return false;
    }

    private String oldToken = "";
    private String newToken = "";
    private void loadNewUrl(WebView webView,String url) {
        // A null WebView or URL is ignored.
        if (null == webView || null == url){return;}
        // Until an account switch sets oldToken, URLs load as given; after it, the old token is
        // swapped for the new one as plain text.
        if (null == oldToken  || oldToken.equals("")){
            webView.loadUrl(url);
        }else{
            // Replacement is plain text anywhere in the URL: with oldToken "abc" and newToken
            // "xyz", "...token=abc" becomes "...token=xyz", and any other "abc" in the URL changes
            // too.
            webView.loadUrl(url.replace(oldToken,newToken));
        }
    }

    /**
     * 弹窗内的listView适配&事件
     */
    private void listViewInit(){
        // Without data no adapter or click handler is set, and hideRed/showRed then fail silently
        // on the null adapter.
        if (listData == null){
            return;
        }
        adapter = new PassportLeftPopListAdapter(context,listData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //保存当前位置的状态
                adapter.setSelectedPosition(position);

                hideRed(position);
                NBFloatView.hideRedDot();

                // The hidden button only counts taps; it never changes the page shown.
                if (hiddenButtonPosition==position){
                    hiddenClick();
                    return;
                }
                // isKfLoadShow becomes true even on the WeChat branch, so a later dismiss or other
                // click still sends the close URL to webViewKf.
                if (kfPosition == position){
                    isKfLoadShow = true;
                    if (ConstSDK.IS_OPEN_WX_KF){
                        NB.getInstance().JumpWechatKf(context);
                    }else{
                        loadNewUrl(webViewKf,listData.get(kfPosition).getUrl());
                        webView.setVisibility(View.INVISIBLE);
                        webViewKf.setVisibility(View.VISIBLE);
                    }

                    return;
                }
                // 切换到其他页面的时候 关闭客服页面
                if (isKfLoadShow && kfPosition!=999){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("close","ok");
                    loadNewUrl(webViewKf,NB.getInstance().getUrl(listData.get(kfPosition).getUrl(),false,map));
                    webView.setVisibility(View.VISIBLE);
                    webViewKf.setVisibility(View.INVISIBLE);
                    isKfLoadShow = false;
                }

                // Ordinary items always reload their URL, including when the same item is tapped
                // again.
                loadNewUrl(webView,listData.get(position).getUrl());
            }
        });
        // Runs the click handler for the default item at init; the handler never reads the view
        // argument, so a null child before layout does not matter. A default kefu item opens kefu
        // first.
        listView.performItemClick(listView.getChildAt(defaultShowPosition),defaultShowPosition,listView.getItemIdAtPosition(defaultShowPosition));
    }
    /**
     * Dims the activity window from alpha 1.0 to 0.5 over 400 ms when display is true, and back
     * when false; context must be an Activity.
     */
    public void setWindowAlpha(boolean display){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
            //HONEYCOMB以前的版本暂时不增加动画效果
            return;
        }
        Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if(display){
            animator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            animator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        animator.setDuration(400);
        // 不透明度动画
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float)animation.getAnimatedValue();
                lp.alpha = alpha;
                window.setAttributes(lp);
                // onShow is called on every animation frame, not once.
                if (null != listener){
                    listener.onShow();
                }
            }
        });
        animator.start();
    }
    /**
     * 2秒内点击5次事件
     */
    private final int mCounts = 5;//点击次数
    private final long mDuration = 2 * 1000;//规定有效时间
    /**
     * Holds the uptime of the last five hidden-button taps, oldest first.
     */
    private long[] mHits = new long[mCounts];
    private void hiddenClick() {
        try {
            // Shifts times left and appends now. With taps at 1000, 1300, 1600, 1900 and 2200 ms,
            // mHits[0]=1000 ≥ 2200−2000=200, so five taps within 2 s fire the dialog.
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续5次点击
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            if (mHits[0] >= (SystemClock.uptimeMillis() - mDuration)) {
                // Clearing the history means a sixth quick tap does not fire again.
                mHits = new long[mCounts];//重新初始化数组
                String result = getCheckParams(context);
                PromptDialog dialog = new PromptDialog(context);
                // The left button copies the diagnostics text and the right one shares it; button
                // labels come from string resources looked up by name.
                dialog.setPromptText(result).setLeftBtnText(context.getString(GetResourceIDUtils.getResourceId(context,"string","nb_copy"))).setRightBtnText(context.getString(GetResourceIDUtils.getResourceId(context,"string","nb_send"))).setViewWidth(320).setViewHeight(300).setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() {
                        NBUtils.copyToClipboard(context,result);
                    }

                    @Override
                    public void rightBtnCallback() {
                        NBUtils.shareText(context,result);
                    }
                }).show();
            }
        }catch (Exception e){

        }
    }

    private String getCheckParams(Context context) {
        // Builds the common request parameters, drops sign and cmtoken, and writes one key=value
        // line each, followed by fixed SDK constants, app version, version code and the labelled
        // APK signature fingerprint.
        Map<String, String> conParams = NBHTTP.getCommonReqParams(new HashMap<String, String>());
        // 移除 公共参数中的敏感信息
        conParams.remove("sign");
        conParams.remove("cmtoken");

        // 组装检查信息
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> entry : conParams.entrySet()) {
            params.append(entry.getKey());
            params.append("=");
            params.append(entry.getValue());
            params.append("\n");
        }
        params.append("TOUTIAO");
        params.append("=");
        params.append(ConstSDK.TOUTIAO_APP_ID);
        params.append("\n");
        params.append("APP_ID_OL");
        params.append("=");
        params.append(ConstSDK.APP_ID_OL);
        params.append("\n");
        params.append("API_HOST");
        params.append("=");
        params.append(ConstNB.API_HOST);
        params.append("\n");
        params.append("EVENT_HOST");
        params.append("=");
        params.append(ConstNB.EVENT_HOST);
        params.append("\n");
        params.append("app_Version");
        params.append("=");
        params.append(NBUtils.getVersion(context));
        params.append("\n");
        params.append("app_VersionCode");
        params.append("=");
        params.append(NBUtils.getVersionCode(context));
        params.append("\n");
        params.append("apk_SHA1");
        params.append("=");
        params.append(equalsThenReturn(NBUtils.getApkSha1(context)));
        params.append("\n");
        return params.toString();
    }
    /**
     * Compares the fingerprint exactly against five fixed values and prefixes the matching label;
     * anything else, including null (printed as "null"), gets the last label.
     */
    public static String equalsThenReturn(String sha1){
        if (sha1!=null&&sha1.equals("E6:77:F6:DB:5E:1D:63:EB:B1:A8:58:7B:C2:DB:8F:F0:D7:E7:E4:0B")){
            return "星辰签名："+sha1;
        }else if (sha1!=null&&sha1.equals("5A:E4:A8:67:81:74:9E:1C:34:6D:95:2D:CF:48:F4:02:56:29:A6:EA")){
            return "云海签名："+sha1;
        }else if (sha1!=null&&sha1.equals("F8:86:9C:BE:CC:D8:10:EE:39:74:64:0E:17:82:D2:08:5C:88:4E:27")){
            return "青禾签名："+sha1;
        }else if (sha1!=null&&sha1.equals("D3:3E:62:CA:48:74:B9:3A:16:A8:7C:5A:C6:6D:00:97:9D:6E:F7:62")){
            return "远山签名："+sha1;
        }else if (sha1!=null&&sha1.equals("4A:7C:6A:ED:2F:45:11:AD:55:A6:34:9D:07:A5:27:80:35:98:7C:AC")){
            return "谷歌签名："+sha1;
        }else{
            return "其他签名："+sha1;
        }
    }
    /**
     * onShow fires from show() and from each setWindowAlpha animation frame; onDismiss fires after
     * every dismiss().
     */
    public interface leftPopListener{
        void onShow();
        void onDismiss();
    }
}
