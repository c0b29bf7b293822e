/*
 * Stand-in for the native library common-sdk (libcommon-sdk.so), which holds the project's cipher.
 * It does no cryptography: crypt hands back a copy of its input unchanged, whatever the mode, and
 * initCheck does nothing. It only lets com.common.ndk.aes.NativeAes load and run here.
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_com_common_ndk_aes_NativeAes_crypt(JNIEnv *env, jclass cls, jbyteArray input, jint mode)
{
    if (input == NULL) {
        return NULL;
    }
    jsize length = (*env)->GetArrayLength(env, input);
    jbyteArray output = (*env)->NewByteArray(env, length);
    if (output == NULL) {
        return NULL;
    }
    jbyte *bytes = (*env)->GetByteArrayElements(env, input, NULL);
    (*env)->SetByteArrayRegion(env, output, 0, length, bytes);
    (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    return output;
}

JNIEXPORT void JNICALL
Java_com_common_ndk_aes_NativeAes_initCheck(JNIEnv *env, jclass cls, jobject appContext)
{
}
