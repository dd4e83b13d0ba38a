/*
 * Serializable value for one offline notice, with title, content, link and ntId all as Strings,
 * set together through the only constructor. There is no no-arg constructor, so code that needs
 * one cannot create it. toString prints all four fields in quotes, which is handy for logging.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 离线消息
 */
public class NoticeMsgInfo implements Serializable{

	/**
	 * Package-private fields, so other classes in this package can read and write them without
	 * using the accessors.
	 */
	String title;
	String content;
	String link;
	String ntId;


	public NoticeMsgInfo(String title, String content, String link, String ntId) {
		this.title = title;
		this.content = content;
		this.link = link;
		this.ntId = ntId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getLink() {
		return link;
	}

	public String getNtId() {
		return ntId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setNtId(String ntId) {
		this.ntId = ntId;
	}

	@Override
	public String toString() {
		return "NoticeMsgInfo{" +
				"title='" + title + '\'' +
				", content='" + content + '\'' +
				", link='" + link + '\'' +
				", ntId='" + ntId + '\'' +
				'}';
	}
}
