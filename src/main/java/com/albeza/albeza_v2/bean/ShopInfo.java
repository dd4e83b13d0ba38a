/*
 * Describes one shop entry: a name, an int image, an image URL, a count, a link and a show-new
 * flag, set through setters or the constructors.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShopInfo implements Serializable{
	private String name;
	private int img;
	private int countNumber;
	private String btnLink;
	public String getBtnLink() {
		return btnLink;
	}
	public void setBtnLink(String btnLink) {
		this.btnLink = btnLink;
	}
	private boolean isShowNew;
	public int getCountNumber() {
		return countNumber;
	}
	public void setCountNumber(int countNumber) {
		this.countNumber = countNumber;
	}
	public int getImg() {
		return img;
	}
	public void setImg(int img) {
		this.img = img;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	private String imgUrl;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isShowNew() {
		return isShowNew;
	}
	public void setShowNew(boolean isShowNew) {
		this.isShowNew = isShowNew;
	}
	public ShopInfo() {}
	/**
	 * Delegates with false, so ShopInfo("a", 1) builds the same state as ShopInfo("a", 1, false),
	 * with countNumber left at 0.
	 */
	public ShopInfo(String name, int img) {
		this(name, img, false);
	}
	public ShopInfo(String name, int img, boolean isShowNew) {
		this.name = name;
		this.img = img;
		this.isShowNew = isShowNew;
	}
	/**
	 * Picked by the third argument's type: an int such as 5 lands here and leaves isShowNew false,
	 * while true or false picks the boolean constructor and leaves countNumber 0.
	 */
	public ShopInfo(String name, int img, int countNumber) {
		this.name = name;
		this.img = img;
		this.countNumber = countNumber;
	}
}
