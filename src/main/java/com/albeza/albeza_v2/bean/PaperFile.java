/*
 * Serializable record for one document file: name, item id, photo, tip name, remark, path, raw
 * bytes and an in-memory Bitmap. Setting the item id also sets tipImage, the drawable resource for
 * that item's sample picture, which has no setter of its own. The Bitmap is transient, so it is
 * dropped on serialization while the byte array is kept.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

import com.albeza.albeza_v2_hkhb.R;

import java.io.Serializable;

public class PaperFile implements Serializable {

	private String	fileName;
	private String	itemId;
	private String	photo;
	private String	tipName;
	private int		tipImage;
	private String	remark;
	private String 	filePath;
	/**
	 * Transient because Bitmap does not implement Serializable; after deserialization this is null
	 * and has to be rebuilt from file or filePath.
	 */
	private transient Bitmap 	bitmap;

	private byte[]	file;

	public PaperFile() {
		super();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public byte[] getFile() {
		return file;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getItemId() {
		return itemId;
	}

	public String getPhoto() {
		return photo;
	}

	public String getRemark() {
		return remark;
	}

	public int getTipImage() {
		return tipImage;
	}

	public String getTipName() {
		return tipName;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * A null argument is stored first and then throws NullPointerException in the String switch
	 * below.
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
		// picks the sample image shown for this document type
		switch(itemId){
			case "8": this.tipImage = R.mipmap.scsfz;
				break;
			case "9": this.tipImage = R.mipmap.sfzzm;
				break;
			case "10": this.tipImage = R.mipmap.sfzfm;
				break;
			case "11": this.tipImage = R.mipmap.yhkzm;
				break;
			case "12": this.tipImage = R.mipmap.yyzzsmj;
				break;
			case "13": this.tipImage = R.mipmap.mtz2;
				break;
			case "14": this.tipImage = R.mipmap.dnz2;
				break;
			case "16": this.tipImage = R.mipmap.htyz;
				break;
			// Unlisted ids such as "15" leave tipImage unchanged: 0 on a new object, or the image
			// of an earlier id, e.g. setItemId("8") then setItemId("15") keeps the "8" image.
			default:
				break;
		}
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTipName(String tipName) {
		this.tipName = tipName;
	}

	/**
	 * Sets only fileName; tipImage stays 0 until setItemId picks one.
	 */
	public PaperFile(String fileName){
		super();
		this.fileName = fileName;
	}

}
