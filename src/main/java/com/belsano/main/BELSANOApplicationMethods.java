/*
 * Loads SDK settings at startup into ConstNB and ConstSDK, either from a properties resource under
 * META-INF or, when neither resource is packaged, from the app's manifest meta-data. init picks
 * the source through getPropertiesFilePath and then copies ConstSDK.IS_OPEN_LOG into IS_OPEN_LOG,
 * so init must run before that flag is read. The properties path matches keys to field names by
 * reflection and converts the text through parsePropertyValue. The manifest path maps keys
 * prefixed with NB_SDK_ onto ConstSDK fields, then reads a few NB_ core keys into ConstNB.
 */
package com.belsano.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.belsano.helper.utils.NBUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Properties;

public class BELSANOApplicationMethods {
    private static final String TAG = "BELSANOApplicationMethods";
    /**
     * Stays false until init copies ConstSDK.IS_OPEN_LOG into it.
     */
    public static boolean IS_OPEN_LOG = false;

    protected static void init(Context context) {
        String filePath = getPropertiesFilePath(context);
        if(filePath != null){
            getMetaInfParams(context, filePath);
        }else{
            getManifestParams(context);
        }
        IS_OPEN_LOG = ConstSDK.IS_OPEN_LOG;
    }

    private static String getPropertiesFilePath(Context context){
        String filePath = "/META-INF/belsano.properties";
        // The leading slash starts the lookup at the classpath root; the .properties name is tried
        // first, so it wins when both exist, and null means neither is packaged.
        URL fileURL = context.getClass().getResource(filePath);
        if(fileURL == null){
            filePath = "/META-INF/belsano.ini";
            fileURL = context.getClass().getResource(filePath);
        }
        if(fileURL != null){
            return filePath;
        }else{
            return null;
        }
    }

    private static void getMetaInfParams(Context context, String filePath) {
        Log.d(TAG, "开始获取配置参数~");
        loadProperties(filePath, context, new ConstNB(), new ConstSDK());
    }

    /**
     * Every declared field of each object is a candidate key: the bare field name is tried first,
     * then the same name with NB_ in front, e.g. field GAME_ID reads GAME_ID or else NB_GAME_ID.
     * Fields with no matching key keep their current value. For a static field the instance passed
     * to Field.set is ignored, so the value lands on the class itself.
     */
    public static void loadProperties(String filePath, Context context, Object...objects){
        try{
            Properties props = new Properties();
            InputStream in = context.getClass().getResourceAsStream(filePath);
            // A missing resource leaves the stream null, so load throws, the outer catch logs it
            // and no field is assigned.
            props.load(in);
            in.close();
            for (Object obj : objects) {
                Class<?> clazz = obj.getClass();
                Field[] fields = clazz.getDeclaredFields();
                for(Field field: fields){
                    String propertyName = field.getName();
                    String propertyValue = props.getProperty(propertyName);
                    if(propertyValue == null){
                        propertyValue = props.getProperty("NB_" + propertyName);
                    }
                    if(propertyValue == null){
                        continue;
                    }
                    // 尝试给字段赋值
                    try {
                        Class<?> fieldType = field.getType();
                        // A parse failure or an unsupported type skips only this field; the loop
                        // goes on with the next one.
                        Object parsedValue = parsePropertyValue(propertyValue, fieldType);
                        field.setAccessible(true);
                        field.set(obj, parsedValue);
                    } catch (Exception e) {
                        Log.d(TAG, "配置文件赋值异常：" + e.getMessage());
                    }
                }
            }
        }catch (Exception e){
            Log.d(TAG, "配置文件参数赋值时异常：" + e.getMessage());
        }
    }

    private static Object parsePropertyValue(String propertyValue, Class<?> fieldType) {
        // Only 1, true and TRUE give true; any other text, such as True, gives false rather than
        // failing.
        if (fieldType == boolean.class || fieldType == Boolean.class) {
            return propertyValue.trim().equals("1") || propertyValue.trim().equals("true") || propertyValue.trim().equals("TRUE");
        } else if (fieldType == int.class || fieldType == Integer.class) {
            return Integer.parseInt(propertyValue.trim());
        } else if (fieldType == long.class || fieldType == Long.class) {
            return Long.parseLong(propertyValue.trim());
        } else if (fieldType == float.class || fieldType == Float.class) {
            return Float.parseFloat(propertyValue.trim());
        } else if (fieldType == double.class || fieldType == Double.class) {
            return Double.parseDouble(propertyValue.trim());
        } else if (fieldType == String.class) {
            return propertyValue.trim();
        } else {
            throw new IllegalArgumentException("Unsupported field type: " + fieldType);
        }
    }

    private static void getManifestParams(Context context) {
        Log.d(TAG, "开始获取清单参数~");
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String prefixConfig = "NB_SDK_";
            ConstSDK cSDK = new ConstSDK();
            // If the manifest has no meta-data, metaData is null and this loop throws into the
            // outer catch, which also skips the core-key pass below.
            for (String key : metaData.keySet()) {
                if (!key.startsWith(prefixConfig)) {
                    continue;
                }
                // For example, key NB_SDK_IS_OPEN_LOG targets field IS_OPEN_LOG on ConstSDK; a
                // name with no such field throws and is logged for that key only.
                String realKey = key.substring(prefixConfig.length());
                try{
                    Field f = cSDK.getClass().getDeclaredField(realKey);
                    String fType = f.getGenericType().toString();
                    // The Bundle value keeps its own type and only String fields are converted, so
                    // a value that does not fit the field makes set throw. setAccessible is not
                    // called here, so the field must be reachable from this class.
                    Object value = metaData.get(key);
                    if(fType.equals("class java.lang.String")){
                        value = String.valueOf(value).trim();
                    }
                    f.set(cSDK, value);
                }catch (Exception e){
                    Log.e(TAG, "清单参数配置有误:" + key);
                    e.printStackTrace();
                }
            }

            //二次加载，加载核心配置参数
            try{
                // GAME_ID and GAME_KEY are read only when NB_IS_DEBUG_MODEL is present.
                if(metaData.containsKey("NB_IS_DEBUG_MODEL")){
                    NBUtils.log(TAG, "核心参数开始加载...");
                    ConstNB.IS_DEBUG_MODEL = metaData.getBoolean("NB_IS_DEBUG_MODEL");
                    if(metaData.containsKey("NB_GAME_ID")){
                        // NB_GAME_ID must be an integer meta-data value; Bundle.getInt gives 0 for
                        // a value of another type.
                        ConstNB.GAME_ID = String.valueOf(metaData.getInt("NB_GAME_ID")).trim();
                    }
                    if(metaData.containsKey("NB_GAME_KEY")){
                        ConstNB.GAME_KEY = metaData.getString("NB_GAME_KEY").trim();
                    }
                    NBUtils.log(TAG, "核心参数加载结束.");
                }
            }catch (Exception e){
                Log.e(TAG, "sdk核心参数加载异常.");
            }
            Log.d(TAG, "清单参数获取结束~");
        } catch (Exception e) {
            Log.d(TAG, "获取清单参数时发生异常:" + e.getMessage());
        }
    }



}
