/*
 * Breaks text into pieces of at most len characters joined by CRLF: "abcdefghij" with len 4 gives
 * "abcd\r\nefgh\r\nij", while len 0 or less gives an empty string.
 */
package com.albeza.albeza_v2.util;

public final class TextWrapUtils {

	/**
	 * 按长度添加回车换行符  
	 * @param noteText   需要处理的文件本
	 * @param len        截取长度
	 */
	public static String wrapText(String noteText, int len) {

		String resultString = "";

		if (len > 0) {
			if (noteText.length() <= len) {
				return noteText;
			}

			int times = (noteText.length() + len - 1) / len;

			for (int i = 0; i < times; i++) {
				if (i == times - 1) {
					resultString += noteText.substring(i * len);
				} else {
					resultString += noteText.substring(i * len, i * len + len)
							+ "\r\n";
				}
			}
		}

		return resultString;
	}

}
