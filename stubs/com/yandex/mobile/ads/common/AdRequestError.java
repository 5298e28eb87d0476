package com.yandex.mobile.ads.common;

/**
 * Stand-in for the Yandex load error.
 */
public class AdRequestError {
}
