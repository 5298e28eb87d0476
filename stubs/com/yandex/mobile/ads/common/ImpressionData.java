package com.yandex.mobile.ads.common;

/**
 * Stand-in for the Yandex impression data.
 */
public class ImpressionData {
}
