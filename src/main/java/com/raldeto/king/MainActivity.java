/*
 * Runs an HTML game inside a WebView and drives its startup chain. onCreate builds the views and
 * the Handler, then calls loadParamCfg. That leads to initGame, which copies or decodes the
 * bundled assets through CryptInterface when the stored resource version is older than the
 * packaged one, and then to initSdk. The channel request compares its remote version with
 * nativeVersion and either starts an update or loads the game. Worker threads and EventBus
 * download events reach the UI through runOnUiThread, the Handler (message 0 loads a URL, message
 * 1 shows extraction progress) or MAIN-thread subscriptions. Lifecycle and result callbacks are
 * forwarded to GkSdk.
 */
package com.raldeto.king;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.crypt.moudle.CryptCallBack;
import com.common.crypt.moudle.CryptInterface;
import com.raldeto.mgr.DownloadMgr;
import com.raldeto.sdk.GkSdk;
import com.raldeto.util.CommonUtil;
import com.raldeto.util.FileUtil;
import com.raldeto.util.HttpUtil;
import com.raldeto.util.ImmersiveModeUtil;
import com.raldeto.util.InputMethodUtil;
import com.raldeto.util.LogUtil;
import com.raldeto.util.SdkUtil;
import com.raldeto.util.UpdateUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	private final String TAG = MainActivity.class.getSimpleName();
	private WebView webView = null;
	private RelativeLayout rlLoadingParent = null;
	private RelativeLayout rlLoading = null;
	private RelativeLayout rlProgressParent = null;
	private RelativeLayout rlProgress = null;
	private TextView tvProgressTips = null;
	private ImageView ivProgress = null;
	private TextView tvProgress = null;
	private Handler handler = null;
	private View mainView = null;
	private TextView tvTips = null;
	/**
	 * Startup stages; refreshLoadingState maps each one to a tip string, and only UPDATE_RES swaps
	 * the tip area for the download progress bar.
	 */
	private enum LoadingState {
		UNZIP,
		LOAD_CHANNEL,
		RELOAD_CHANNEL,
		CHECK_UPDATE,
		UPDATE_RES,
		LOAD_GAME
	}
	/**
	 * Written only by refreshLoadingState on the UI thread, so it reflects the last state applied
	 * rather than the last one requested.
	 */
	private LoadingState currentLoadingState = LoadingState.UNZIP;
	private GkBroadcastReceiver myReceiver = null;
	/**
	 * Resource version recorded on disk; -1 from FileUtil means nothing is recorded yet. It is
	 * compared with the packaged version in initGame and with the remote version in
	 * requestGameData.
	 */
	private int nativeVersion = 0;
	private String gameResName = "game";
	private String gamePath = "";
	/**
	 * Writable copy of param.conf in the files dir; updateStaticUrl writes it and loadParamCfg
	 * reads its staticUrl on the next launch.
	 */
	private String paramPath = "";
	private String paramCfgName = "param.conf";
	/**
	 * When non-empty, initSdk skips platform init and loads this URL directly.
	 */
	private String innerGameUrl = "";

	public MainActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called before any view setup so the SDK sees the activity as early as possible.
		GkSdk.getInstance().onCreate(this, savedInstanceState);

		//设置屏幕常亮
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		int layoutId = getResources().getIdentifier("ya_activity_main", "layout", getPackageName());
		mainView = LayoutInflater.from(this).inflate(layoutId, null);
		// Views are looked up from mainView after this, so it must run before scaleBg and the
		// findViewById calls below.
		this.setContentView(mainView);

		CryptInterface.init(getApplication());
		InputMethodUtil.assistActivity(this);
		final View decorView = getWindow().getDecorView();
		ImmersiveModeUtil.setImmersiveMode(decorView);

		EventBus.getDefault().register(this);

		LogUtil.info("Build.VERSION："+Build.VERSION.SDK_INT);

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
			final WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);

			// Posted so that it runs after the decor view is attached, when getRootWindowInsets
			// can return the cutout; the top inset is kept in CommonUtil for later layout use.
			getWindow().getDecorView().post(new Runnable() {
				@Override
				public void run() {

					DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
					if(cutout != null) {
						CommonUtil.safeInsetTop = cutout.getSafeInsetTop();
						LogUtil.info("刘海高度" + CommonUtil.safeInsetTop);
					}else{
						LogUtil.info("无刘海");
					}
				}
			});
		}

		scaleBg();

		rlLoadingParent = mainView.findViewById(getResources()
				.getIdentifier("ya_rlLoadingParent", "id", getPackageName()));
		rlLoading = mainView.findViewById(getResources()
				.getIdentifier("ya_rlLoading", "id", getPackageName()));
		webView = mainView.findViewById(getResources()
				.getIdentifier("ya_webview", "id", getPackageName()));
		tvTips = mainView.findViewById(getResources()
				.getIdentifier("ya_tvTips", "id", getPackageName()));
		rlProgressParent = mainView.findViewById(getResources()
				.getIdentifier("ya_rlProgressParent", "id", getPackageName()));
		rlProgress = mainView.findViewById(getResources()
				.getIdentifier("ya_rlProgress", "id", getPackageName()));
		tvProgressTips = mainView.findViewById(getResources()
				.getIdentifier("ya_tvProgressTips", "id", getPackageName()));
		ivProgress = mainView.findViewById(getResources()
				.getIdentifier("ya_ivProgress", "id", getPackageName()));
		tvProgress = mainView.findViewById(getResources()
				.getIdentifier("ya_tvProgress", "id", getPackageName()));

		webView.getSettings().setJavaScriptEnabled(true); //允许js调用
		webView.getSettings().setDomStorageEnabled(true);//允许dom方法
		webView.getSettings().setAllowContentAccess(true); // 默认可以对web页面中的内容进行访问
		webView.getSettings().setAllowFileAccess(true); //设置Webview是否可以读取手机上的文件读取手机文件——默认值允许
		// 允许file页面中的JavaScript读取文件（游戏页及其资源都在files/game下），但不允许它访问其他来源
		webView.getSettings().setAllowFileAccessFromFileURLs(true);
		webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		//设置缓存方式
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.getSettings().setAppCacheEnabled(true); // 设置是否启用应用缓存
		webView.getSettings().setDatabaseEnabled(true); // 设置是否启用应用数据库
		// Exposes GkPlatform's annotated methods to page scripts as the global AndroidJS.
		webView.addJavascriptInterface(GkPlatform.getInstance(), "AndroidJS");

		// Created before loadParamCfg because the extraction progress callback and startGame post
		// to it. Message 0 loads a URL: obj, or CommonUtil.getGameUrl() when obj is null. Message
		// 1 carries an Integer progress value.
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what==0){
					String gameUrl;
					if(msg.obj==null){
						gameUrl = CommonUtil.getGameUrl();
					}else{
						gameUrl =String.valueOf(msg.obj);
					}
					LogUtil.info("gameUrl:"+gameUrl);

					webView.loadUrl(gameUrl);
				}else if(msg.what == 1){
					refreshProgress((int)msg.obj);
				}
			}
		};

		appendAnimation();

		regReceiver();

		// Last step of onCreate; it starts the chain loadParamCfg, then initGame, then initGameRes
		// or initSdk.
		loadParamCfg();
	}

	/**
	 * EventBus delivers on the main thread, so these branches may touch views directly, although
	 * the helpers also wrap themselves in runOnUiThread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		MessageEvent.EventType eventType = event.getEventType();
		String eventMsg = event.getEventMsg();
		LogUtil.info("onMessageEvent:"+eventType+" msg:"+ eventMsg);
		switch(eventType) {
			case MUST_RES_DOWNLOAD_FINISH:
				mustDownloadResFinish();
				break;
			case UPDATE_DOWNLOAD_PROGRESS:
				updateDownloadProgress();
				break;
			case START_MUST_RES_DOWNLOAD:
				setProgressVisibility(true);
				setLoadingState(LoadingState.UPDATE_RES);
				break;
			case SHOW_TIPS:
				showTips(eventMsg);
				break;
			default:
				break;
		}
	}

	/**
	 * Uses the application context so the toast does not hold this activity.
	 */
	private void showTips(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(GkApplication.getContext(),msg,Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The extract prefix comes from the gk_extract string resource. 0 shows "<extract>...", and 42
	 * shows "<extract>42%...".
	 */
	private void refreshProgress(int value) {
		String extract = getResources().getString(getResources()
				.getIdentifier("gk_extract", "string", getPackageName()));
		if(value==0){
			tvTips.setText(extract+"...");
		}else{
			tvTips.setText(extract+value+"%...");
		}
	}

	/**
	 * Safe to call from worker threads; the state is applied on the UI thread.
	 */
	private void setLoadingState(final LoadingState loadingState){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refreshLoadingState(loadingState);
			}
		});
	}

	private void refreshLoadingState(LoadingState state){
		currentLoadingState = state;
		switch(currentLoadingState) {
			case UNZIP:
				String unzip = getResources().getString(getResources()
						.getIdentifier("gk_unzip", "string", getPackageName()));
				tvTips.setText(unzip);
				break;
			case LOAD_CHANNEL:
				String loadChannel = getResources().getString(getResources()
						.getIdentifier("gk_load_channel", "string", getPackageName()));
				tvTips.setText(loadChannel);
				break;
			case RELOAD_CHANNEL:
				String reloadChannel = getResources().getString(getResources()
						.getIdentifier("gk_reload_channel", "string", getPackageName()));
				// The reload tip is a format string filled with HttpUtil's current retry count.
				tvTips.setText(String.format(reloadChannel, HttpUtil.retryTimes));
				break;
			case CHECK_UPDATE:
				String checkUpdate = getResources().getString(getResources()
						.getIdentifier("gk_check_update", "string", getPackageName()));
				tvTips.setText(checkUpdate);
				break;
			case UPDATE_RES:
				String updateRes = getResources().getString(getResources()
						.getIdentifier("gk_update_res", "string", getPackageName()));
				tvProgressTips.setText(updateRes);
				break;
			case LOAD_GAME:
				String loadGame = getResources().getString(getResources()
						.getIdentifier("gk_load_game", "string", getPackageName()));
				tvTips.setText(loadGame);
				// Each time LOAD_GAME is applied, another three-minute reload watchdog is armed.
				startTimer();
				break;
			default:
				break;
		}

		// The loading panel and the progress panel are mutually exclusive, so they are toggled
		// here on every state change.
		if(currentLoadingState == LoadingState.UPDATE_RES){
			rlLoading.setVisibility(View.GONE);
			rlProgressParent.setVisibility(View.VISIBLE);
		}else{
			rlLoading.setVisibility(View.VISIBLE);
			rlProgressParent.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the parameter map from assets/param.conf with trimmed keys and values. If a saved
	 * param.conf exists in the files dir, only its staticUrl overrides the asset value. Any
	 * exception is logged and the map keeps whatever was read before it; initGame still runs.
	 */
	private void loadParamCfg() {
		Map<String,String> paramMap = new HashMap<>();
		paramPath = getFilesDir() + File.separator + paramCfgName;
		try {
			Properties pro = new Properties();
			InputStreamReader assetReader = new InputStreamReader(getAssets().open(paramCfgName),"UTF-8");
			pro.load(assetReader);
			assetReader.close();
			for(Map.Entry<Object,Object> item : pro.entrySet()){
				String k = item.getKey().toString().trim();
				String v = item.getValue().toString().trim();
				// Keys are trimmed, so two raw keys can collapse into one; the first one kept
				// wins.
				if(!paramMap.containsKey(k)){
					paramMap.put(k,v);
				}
			}
			//切换域名后保存的staticUrl
			if(new File(paramPath).exists()){
				Properties saved = new Properties();
				FileReader savedReader = new FileReader(paramPath);
				saved.load(savedReader);
				savedReader.close();
				paramMap.put("staticUrl",saved.getProperty("staticUrl").trim());
			}
		} catch (Exception ex) {
			LogUtil.error(ex.getMessage());
		}

		CommonUtil.setParamMap(paramMap);
		LogUtil.info("loadParamCfg: "+paramMap);

		initGame();
	}

	/**
	 * Only native packages extract resources. With a stored version of 3 and a packaged version of
	 * 5, or a stored version of -1, initGameRes runs and calls initSdk when it finishes; otherwise
	 * initSdk runs now.
	 */
	private void initGame() {
		boolean needDecodeRes = false;//是否需要初始化包内资源
		if(CommonUtil.isNativePackage()) {
			gamePath = getFilesDir() + File.separator + gameResName;
			CommonUtil.gamePath = gamePath;

			nativeVersion = FileUtil.getNativeVersion();
			//curNativeVersion=-1，表示还没有记录安卓包内资源版本，需要初始化包内资源
			needDecodeRes = (nativeVersion == -1);

			int initNativeVersion = CommonUtil.getInitNativeVersion();
			needDecodeRes = needDecodeRes || (initNativeVersion > nativeVersion);
			LogUtil.info("curNativeVersion:"+nativeVersion + " initNativeVersion:"+initNativeVersion);

			if(needDecodeRes) {
				initGameRes(initNativeVersion);
				return;
			}
		}

		initSdk();
	}

	/**
	 * Copies, or decodes when the build is encrypted, the download list file and the whole game
	 * asset directory into the files dir. Only the directory callback records initNativeVersion
	 * and continues to initSdk, so the SDK starts after extraction and not before.
	 */
	private void initGameRes(final int initNativeVersion) {
		SdkUtil.trackEventExtra("initGameRes");

		final long currentTime = System.currentTimeMillis();
		// Completion of the single-file copy is ignored; only the directory job gates startup.
		CryptCallBack simpleCallBack = new CryptCallBack() {
			@Override
			public void callback(int i, Object o) {
			}
		};
		CryptCallBack callBack = new CryptCallBack() {
			@Override
			public void callback(int i, Object o) {
				long endTime = System.currentTimeMillis();
				LogUtil.info("decodeTime:"+(endTime-currentTime));

				FileUtil.writeNativeVersion(initNativeVersion);
				nativeVersion = initNativeVersion;

				initSdk();
			}

			@Override
			public void progress(int cur) {
				LogUtil.info("progress:"+cur);
				// The progress callback may come off the UI thread, so it goes through message 1
				// and the Handler updates the text.
				Message msg = handler.obtainMessage();
				msg.what = 1;
				msg.obj = cur;
				handler.sendMessage(msg);
			}
		};
		//需要下载资源的记录文件
		String needDownloadPath = getFilesDir() + File.separator + "gk_needDownload.conf";
		boolean isEncrypt = CommonUtil.isEncrypt();
		LogUtil.info("isEncrypt:"+isEncrypt);

		if(CommonUtil.isNativePackage()) {
			setLoadingState(LoadingState.UNZIP);
			File file = new File(gamePath);
			// The target directory is created before the copy so that the asset tree can be
			// written into it.
			if (!file.exists()) {
				file.mkdirs();
			}
			//包内<--assets/目录
			if (isEncrypt) {
				//需要下载资源的记录文件包内<--assets/目录
				CryptInterface.decodeAssetsFile("gk_needDownload.conf", needDownloadPath, simpleCallBack);
				CryptInterface.decodeAssetsFilesFromDir(gameResName, gamePath, callBack);
			} else {
				//需要下载资源的记录文件assets/目录<--assets/目录
				CryptInterface.copyAssetsFile("gk_needDownload.conf", needDownloadPath, simpleCallBack);
				CryptInterface.copyAssetsFilesFromDir(gameResName, gamePath, callBack);
			}
		}
	}

	/**
	 * GkPlatform.init is given the WebView; the platform side is then expected to drive
	 * requestGameData or startGame.
	 */
	private void initSdk() {
		LogUtil.info("hasSdk:"+CommonUtil.hasSdk());

		if(!innerGameUrl.equals("")){
			GkPlatform.getInstance().context = this;
			startGame(innerGameUrl);
		}else{
			GkPlatform.getInstance().init(this, webView);
		}
	}

	/**
	 * Sets the bar width to the share of finished downloads in the progress container. With 30 of
	 * 120 finished and a 600 px container, the width becomes 150 px and the text shows 25%.
	 */
	public void updateDownloadProgress(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int curCount = DownloadMgr.getInstance().getDownloadCount();
				int totalCount = DownloadMgr.getInstance().getTotalDownloadCount();

				ViewGroup.LayoutParams lp = ivProgress.getLayoutParams();
				float fullWidth = rlProgress.getWidth();
				float percent = (curCount*1.0f)/totalCount;
				lp.width = (int)(fullWidth*percent);
				ivProgress.setLayoutParams(lp);
				String txt = ((int)(100*percent))+"%";
				tvProgress.setText(txt);
			}
		});
	}

	/**
	 * Records CommonUtil.getVersion() as the local resource version before loading the game, so
	 * the next launch compares against it.
	 */
	public void mustDownloadResFinish() {
		FileUtil.writeNativeVersion(CommonUtil.getVersion());
		nativeVersion = CommonUtil.getVersion();
		setProgressVisibility(false);
		startGame();
	}

	private void setProgressVisibility(final boolean isShow) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(isShow){
					rlProgressParent.setVisibility(View.VISIBLE);
				}else{
					rlProgressParent.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Runs a function on the page's game.JSBridge object by loading a javascript: URL on the UI
	 * thread.
	 */
	public void callJS(final String method) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String evaluateJavascript = String.format("javascript:game.JSBridge.%s()",method);
				LogUtil.info(evaluateJavascript);
				webView.loadUrl(evaluateJavascript);
			}
		});
	}

	/**
	 * param is spliced in verbatim as JavaScript source, so strings must already be quoted or
	 * given as a JSON literal.
	 */
	public void callJS(final String method,final String param) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String evaluateJavascript = String.format("javascript:game.JSBridge.%s(%s)",method,param);
				LogUtil.info(evaluateJavascript);
				webView.loadUrl(evaluateJavascript);
			}
		});
	}

	/**
	 * Shows the loading overlay again and requests the channel data from the configured staticUrl,
	 * because an empty domain means no override.
	 */
	public void reloadGame() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rlLoadingParent.setVisibility(View.VISIBLE);
				tvTips.setVisibility(View.VISIBLE);
				requestGameData("");
			}
		});
	}

	public void removeLoadingView() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rlLoadingParent.setVisibility(View.GONE);
				tvTips.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * After 180000 ms, which is three minutes, the game is reloaded if the loading overlay is
	 * still visible, meaning removeLoadingView was not called in that time.
	 */
	private void startTimer() {
		long delayTime = 180000L;

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(rlLoadingParent.getVisibility()==View.VISIBLE){
					reloadGame();
				}
			}
		},delayTime);
	}

	public void requestGameData(final String domainUrl) {
		SdkUtil.trackEventExtra("reqChannel");

		setLoadingState(LoadingState.LOAD_CHANNEL);
		Thread reqGameDataThread = new Thread(new Runnable() {
			@Override
			public void run() {
				String channelKey;
				if(CommonUtil.hasSdk()){
					channelKey = CommonUtil.getChannelKey();
				}else{
					// Without an SDK the fixed channel "publish" is requested, while the stored
					// data below still gets CommonUtil.getChannelKey().
					channelKey = "publish";
				}

				String url = String.format("%s/client/%s/channel.json?%s", CommonUtil.getStaticUrl(),channelKey
						,new Date().getTime());
				final boolean isSelectDomainUrl = !domainUrl.equals("");
				if(isSelectDomainUrl){
					String protocol = url.split("//")[0];
					url = String.format("%s//%s/client/%s/channel.json?%s", protocol,domainUrl,channelKey,new Date().getTime());
				}

				HttpUtil.reqStaticUrl(url, new HttpUtil.HttpListener() {
					@Override
					public void onListener(String jsonStr) {
						try {
							SdkUtil.trackEventExtra("reqChannel_success");

							JSONObject jsonObj = new JSONObject(jsonStr);
							jsonObj.put("channelKey",CommonUtil.getChannelKey());
							CommonUtil.setInitDatas(jsonObj);

							boolean isDownloadRes = true;
							JSONObject other = jsonObj.getJSONObject("other");
							if(other.has("log")){
								// The remote config can turn logging on with other.log == 1 and
								// off with any other value; it is left unchanged when absent.
								LogUtil.isOpenLog = other.getInt("log")==1;
							}
							//切包内资源，判断资源是否需要更新
							if(CommonUtil.isNativePackage()){
								int remoteVersion = jsonObj.getInt("version");
								LogUtil.info("nativeVersion: "+nativeVersion + " version:"+remoteVersion);
								// With a local version of 5 and a remote version of 7, the update
								// check runs; with 7 and 7, the game starts at once and previously
								// downloaded content is cleared.
								isDownloadRes = nativeVersion<remoteVersion;
								if(isDownloadRes) {
									setLoadingState(LoadingState.CHECK_UPDATE);
									SdkUtil.trackEventExtra("checkUpdate");
									UpdateUtil.checkUpdate(nativeVersion, remoteVersion);
								}else{
									startGame();

									FileUtil.clearDownloadedContent();
								}

								// The filter record is fetched for the remote version whether or
								// not an update is needed.
								reqFilterRecord(remoteVersion);
							}else{
								startGame();
							}

							// The chosen domain is saved only after a successful and fully parsed
							// response.
							if(isSelectDomainUrl){
								updateStaticUrl(domainUrl);
							}
						} catch (JSONException ex) {
							LogUtil.info(ex.getMessage());
							// A malformed response is handled like a network failure, which ends
							// in the exit dialog.
							onFailed(ex.getMessage());
						}
					}

					@Override
					public void onFailed(String errInfo) {
						LogUtil.info("retryTimes: " + HttpUtil.retryTimes);
						setLoadingState(LoadingState.RELOAD_CHANNEL);

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showDialog();
							}
						});
					}
				});
			}
		});
		reqGameDataThread.start();
	}

	private void updateStaticUrl(String domainUrl) {
		BufferedWriter bw = null;
		try {
			LogUtil.info("domainUrl:"+domainUrl);

			BufferedReader br = new BufferedReader(new InputStreamReader(getAssets().open(paramCfgName),"UTF-8"));
			String line = "";
			String paramContent = "";
			while ((line = br.readLine()) != null) {
				if(line.startsWith("staticUrl=")){
					// split("=")[1] keeps only the text up to a second "=", and split("//")[0]
					// keeps the protocol, for example "https:".
					String protocol = line.split("=")[1].split("//")[0];
					String newStaticUrl = String.format("staticUrl=%s//%s",protocol,domainUrl);
					LogUtil.info("newStaticUrl:"+newStaticUrl);
					paramContent += newStaticUrl;
				}else {
					paramContent += line;
				}
				paramContent += "\n";
			}
			br.close();
			LogUtil.info("paramContent:"+paramContent);
			bw = new BufferedWriter(new FileWriter(paramPath));
			bw.write(paramContent.substring(0,paramContent.length()-1));
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(bw!=null){
				try{
					bw.close();
				}catch(IOException ex){
				}
			}
		}
	}

	/**
	 * Turns filterRecord.json, a map from resource path to version, into CommonUtil's shield map.
	 * The entry {"/a/b.png": 3} becomes the key "3/resource/a/b.png" with the value 0. A failed
	 * request is ignored, leaving the map unchanged.
	 */
	private void reqFilterRecord(final int version){
		Thread reqRecordThread = new Thread(new Runnable() {
			@Override
			public void run() {
				String url = CommonUtil.getCdnUrl()+"/"+version+"/filterRecord.json?"+new Date().getTime();
				HttpUtil.reqHttp(url, new HttpUtil.HttpListener() {
					@Override
					public void onListener(String jsonStr) {
						try {
							LogUtil.info("reqFilterRecord");

							JSONObject res = new JSONObject(jsonStr);

							Map<String,Object> filterResMap = new HashMap<>();
							Iterator<String> resPathIterator = res.keys();
							while(resPathIterator.hasNext()){
								String resPath = resPathIterator.next();
								int resVersion = Integer.parseInt(res.get(resPath).toString());
								//filterResMap["1/resource/xx/xx.yyy"]=0
								filterResMap.put(resVersion +"/resource"+resPath,0);
							}
							CommonUtil.setShieldResMap(filterResMap);
						}catch(JSONException ex){
							LogUtil.info(ex.getMessage());
						}
					}

					@Override
					public void onFailed(String errInfo) {

					}
				});
			}
		});
		reqRecordThread.start();
	}

	/**
	 * The dialog cannot be cancelled, and OK ends the whole process through System.exit.
	 */
	private void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setMessage("网络异常，请稍后重试").setCancelable(false).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}
				});
		builder.create().show();
	}

	/**
	 * Message 0 with no obj makes the Handler load CommonUtil.getGameUrl().
	 */
	public void startGame() {
		SdkUtil.trackEventExtra("startGame");

		setLoadingState(LoadingState.LOAD_GAME);
		handler.sendEmptyMessage(0);
	}

	/**
	 * Same as startGame(), but loads the given URL and does not send the tracking event.
	 */
	public void startGame(String gameUrl) {
		setLoadingState(LoadingState.LOAD_GAME);
		Message msg = handler.obtainMessage();
		msg.what = 0;
		msg.obj = gameUrl;
		handler.sendMessage(msg);
	}

	public void openTestGameUrl() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				webView.loadUrl(CommonUtil.getTestGameUrl());
			}
		});
	}

	/**
	 * Scales game_bg to the screen width while keeping its aspect ratio, then crops it vertically
	 * to the view height at the first pre-draw. A 720x1600 bitmap on a 1080 px wide screen becomes
	 * 1080x2400; with a view height of 1920, 240 px are cut from the top and from the bottom.
	 */
	private void scaleBg(){
		Point screenSize = new Point();
		getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);

		int bgId = getResources().getIdentifier("game_bg", "drawable", getPackageName());

		Bitmap bg = BitmapFactory.decodeResource(getResources(), bgId);
		if(bg==null){
			LogUtil.info("gameBg is null");
			return;
		}

		int viewWidth = screenSize.x;
		int realBgHeight = bg.getHeight();
		int realWidth = bg.getWidth();
		//按原始宽高比缩放到屏幕宽度
		int viewHeightNew = Math.round(realBgHeight*viewWidth*1.0f/realWidth);
		final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bg,viewWidth,viewHeightNew,false);
		final ImageView imgBg = mainView.findViewById(getResources().getIdentifier("ya_imgBg", "id", getPackageName()));
		ViewTreeObserver vto = imgBg.getViewTreeObserver();
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				// Once the scaled bitmap has been recycled after a crop, later pre-draw passes
				// return early, so the crop happens once.
				if(scaledBitmap.isRecycled()){
					return true;
				}

				int viewHeight = imgBg.getMeasuredHeight();
				if (viewHeight == 0) {
					// Before measurement the view height is 0, so 1280 is used as a fallback.
					viewHeight = 1280;
				}

				int offsetY = (scaledBitmap.getHeight() - viewHeight) / 2;
				// A bitmap shorter than the view is used whole, without cropping.
				if (offsetY < 0) {
					offsetY = 0;
				}

				Bitmap bitmap = Bitmap.createBitmap(scaledBitmap, 0, offsetY, scaledBitmap.getWidth(), scaledBitmap.getHeight()-offsetY*2);
				// createBitmap can return the source itself when nothing is cropped; the source is
				// recycled only when a new bitmap was made.
				if(!bitmap.equals(scaledBitmap)){
					scaledBitmap.recycle();
					System.gc();
				}
				imgBg.setBackground(new BitmapDrawable(getResources(),bitmap));
				return true;
			}
		});
	}

	/**
	 * Fades the splash image in over 2 s and hides the splash container when the fade ends; with a
	 * repeat count of 0, the reverse mode never takes effect.
	 */
	private void appendAnimation() {
		AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
		alphaAnimation.setRepeatMode(Animation.REVERSE);
		alphaAnimation.setRepeatCount(0);
		alphaAnimation.setDuration(2000);
		ImageView img = findViewById(getResources()
				.getIdentifier("ya_splash_img", "id", getPackageName()));
		img.setAnimation(alphaAnimation);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0){
				//动画结束
				RelativeLayout rl = findViewById(getResources()
						.getIdentifier("ya_rlSplash", "id", getPackageName()));
				rl.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation arg0){
			}

			@Override
			public void onAnimationStart(Animation arg0){
			}
		});
	}

	/**
	 * The null check keeps a second call from registering a second connectivity receiver.
	 */
	private void regReceiver(){
		if(myReceiver==null){
			myReceiver = new GkBroadcastReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			registerReceiver(myReceiver,filter);
		}
	}

	/**
	 * The reference is cleared only after a successful unregister; a failure is printed and the
	 * reference is kept.
	 */
	private void unRegReceiver(){
		if(myReceiver!=null){
			try{
				LogUtil.info("unRegReceiver...");
				unregisterReceiver(myReceiver);
				myReceiver = null;
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}

	/****************
	 *
	 * 发起添加群流程，调用 joinQQGroup(key) 即可发起手Q客户端申请加群
	 *
	 * @param key 由官网生成的key
	 * @return 返回true表示呼起手Q成功，返回false表示呼起失败
	 ******************/
	public boolean joinQQGroup(String key) {
		// Opens an external app through a custom-scheme URI that carries the key.
		// FLAG_ACTIVITY_NEW_TASK starts it in its own task, and any failure to start it returns
		// false.
		Intent intent = new Intent();
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
		// 设置此Flag，则在加群界面按返回，返回手Q主界面
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(intent);
			return true;
		} catch (Exception e) {
			// 未安装手Q或安装的版本不支持
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handed to the page's exitGame handler instead of the activity's default key
		// handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			callJS("exitGame");
			return false;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results are forwarded so the SDK can handle its own request codes.
		GkSdk.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		LogUtil.info("onRequestPermissionsResult: "+requestCode);
		GkSdk.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onStart() {
		LogUtil.info("onStart...");
		super.onStart();
		GkSdk.getInstance().onStart();
	}

	@Override
	public void onPause() {
		LogUtil.info("onPause...");
		super.onPause();
		GkSdk.getInstance().onPause();
	}

	@Override
	public void onResume() {
		LogUtil.info("onResume...");
		super.onResume();

		GkSdk.getInstance().onResume();
	}

	@Override
	public void onNewIntent(Intent intent) {
		LogUtil.info("onNewIntent...");
		super.onNewIntent(intent);
		GkSdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onStop() {
		LogUtil.info("onStop...");
		super.onStop();
		GkSdk.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		LogUtil.info("onDestroy...");
		super.onDestroy();

		GkSdk.getInstance().onDestroy();
		EventBus.getDefault().unregister(this);
		unRegReceiver();
		// Drops pending game-load messages and the reload timer so that none of them runs after
		// destruction.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onRestart() {
		LogUtil.info("onRestart...");
		super.onRestart();

		GkSdk.getInstance().onRestart();
	}

	static {
		// Runs when the class is initialized, before onCreate, so the native library is loaded
		// before any code in this activity runs.
		System.loadLibrary("common-sdk");
	}
}
