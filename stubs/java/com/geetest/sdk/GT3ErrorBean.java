// Stand-in for Geetest's error report (the stand-in never fails, so it carries nothing).
package com.geetest.sdk;

public class GT3ErrorBean {
}
