// Stand-in for NoHttp's RequestMethod.
package com.nbyanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
