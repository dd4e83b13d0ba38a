/*
 * Wraps one merchant file record for display, adding a file name and either a drawable resource id
 * or a Drawable to seven record strings that mirror AcqMerFileInfoListBean. Five constructors
 * build it. Two take a name and type and set the remaining record fields to empty text, two copy
 * another model's record fields under a new name and image, and one fills the record straight from
 * an AcqMerFileInfoListBean. After construction the object only stores values.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AcqMerFileInfoModel implements Serializable {
	private String fileName;
	private int drawableId;

	private String id;
	private String create_time;
	private String file_type;
	private String file_url;
	private String status;
	private String audit_status;
	private String acq_into_no;
	/**
	 * Marked transient, so Java serialization skips it: a deserialized copy has drawable null,
	 * while the int drawableId survives, and code that needs the image then has to set it again or
	 * use drawableId.
	 */
	private transient Drawable drawable;

	/**
	 * Sets every record string except file_type to empty text, so those fields read as "" rather
	 * than null; drawable stays null.
	 */
	public AcqMerFileInfoModel(String fileName, String file_type, int drawableId) {
		this.id = "";
		this.create_time = "";
		this.file_type = file_type;
		this.file_url = "";
		this.status = "";
		this.audit_status = "";
		this.acq_into_no = "";
		this.fileName = fileName;
		this.drawableId = drawableId;
	}



	/**
	 * Copies the seven record fields from sourceModel, sharing its immutable String references,
	 * and takes the name and image id from the arguments. The source's drawable is not copied and
	 * stays null here. A null sourceModel returns at once, before fileName and drawableId are
	 * assigned: new AcqMerFileInfoModel(null, "a", 5) leaves every string null and drawableId 0.
	 */
	public AcqMerFileInfoModel(AcqMerFileInfoModel sourceModel, String fileName, int drawableId) {
		if (sourceModel == null) return;
		this.id = sourceModel.getId();
		this.create_time = sourceModel.getCreate_time();
		this.file_type = sourceModel.getFile_type();
		this.file_url = sourceModel.getFile_url();
		this.status = sourceModel.getStatus();
		this.audit_status = sourceModel.getAudit_status();
		this.acq_into_no = sourceModel.getAcq_into_no();
		this.fileName = fileName;
		this.drawableId = drawableId;
	}

	/**
	 * Copies only the seven record fields, so fileName and drawable stay null and drawableId stays
	 * 0; a null argument leaves every field at its default.
	 */
	public AcqMerFileInfoModel(AcqMerDetailInfo.DataBean.AcqMerFileInfoListBean acqMerFileInfoListBean) {
		if (acqMerFileInfoListBean == null) return;
		this.id = acqMerFileInfoListBean.getId();
		this.create_time = acqMerFileInfoListBean.getCreate_time();
		this.file_type = acqMerFileInfoListBean.getFile_type();
		this.file_url = acqMerFileInfoListBean.getFile_url();
		this.status = acqMerFileInfoListBean.getStatus();
		this.audit_status = acqMerFileInfoListBean.getAudit_status();
		this.acq_into_no = acqMerFileInfoListBean.getAcq_into_no();
	}

	/**
	 * Same as the int-id constructor but stores a Drawable, leaving drawableId at 0.
	 */
	public AcqMerFileInfoModel(String fileName, String file_type, Drawable drawable) {
		this.id = "";
		this.create_time = "";
		this.file_type = file_type;
		this.file_url = "";
		this.status = "";
		this.audit_status = "";
		this.acq_into_no = "";
		this.fileName = fileName;
		this.drawable = drawable;
	}

	/**
	 * As with the copy constructor above, a null sourceModel returns before fileName and drawable
	 * are assigned, and drawableId stays 0 in every case.
	 */
	public AcqMerFileInfoModel(AcqMerFileInfoModel sourceModel, String fileName, Drawable drawable) {
		if (sourceModel == null) return;
		this.id = sourceModel.getId();
		this.create_time = sourceModel.getCreate_time();
		this.file_type = sourceModel.getFile_type();
		this.file_url = sourceModel.getFile_url();
		this.status = sourceModel.getStatus();
		this.audit_status = sourceModel.getAudit_status();
		this.acq_into_no = sourceModel.getAcq_into_no();
		this.fileName = fileName;
		this.drawable = drawable;
	}



	public String getAcq_into_no() {
		return acq_into_no;
	}

	public String getAudit_status() {
		return audit_status;
	}

	public String getCreate_time() {
		return create_time;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public int getDrawableId() {
		return drawableId;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFile_type() {
		return file_type;
	}

	public String getFile_url() {
		return file_url;
	}

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public void setAcq_into_no(String acq_into_no) {
		this.acq_into_no = acq_into_no;
	}

	public void setAudit_status(String audit_status) {
		this.audit_status = audit_status;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFile_type(String file_type) {
		this.file_type = file_type;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
