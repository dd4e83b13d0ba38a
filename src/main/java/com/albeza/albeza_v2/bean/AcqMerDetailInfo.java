/*
 * Holds one detail response: an envelope of message, code, success flag and count around a single
 * data object. That object groups a merchant record, a special-industry string, a list of products
 * and a list of file records. Each product can carry a list of replacement candidates, and the
 * merchant record can carry a list of old-to-new id pairs. Every nested type implements
 * Serializable, so the tree can pass through Java serialization as long as the List instances held
 * are serializable as well. No method validates or derives a value; each getter returns exactly
 * what the matching setter or constructor stored.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike AchievementDetailInfo, data here is one object, not a list, and count is still a separate
 * int that nothing here ties to the contents of data.
 */
public class AcqMerDetailInfo implements Serializable {

	private String message;
	private int code;
	/**
	 * Stays null until setData is called, so a chain such as getData().getAcqMerInfo() must check
	 * both levels for null.
	 */
	private DataBean data;
	private boolean success;
	private int count;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Groups the four parts of one merchant detail. Each reference field starts as null, and the
	 * two list getters hand back the stored list itself, not a copy, so edits made through them
	 * change this object.
	 */
	public static class DataBean implements Serializable {
		private AcqMerInfoBean acqMerInfo;
		/**
		 * This field is separate from the specialIndustry inside AcqMerInfoBean; setting one does
		 * not update the other.
		 */
		private String specialIndustry;
		private List<ProductListBean> productList;
		/**
		 * Each element is a plain record of seven strings; AcqMerFileInfoModel has a constructor
		 * that copies those seven into its own fields of the same names.
		 */
		private List<AcqMerFileInfoListBean> acqMerFileInfoList;



		public AcqMerInfoBean getAcqMerInfo() {
			return acqMerInfo;
		}

		public void setAcqMerInfo(AcqMerInfoBean acqMerInfo) {
			this.acqMerInfo = acqMerInfo;
		}

		public String getSpecialIndustry() {
			return specialIndustry;
		}

		public void setSpecialIndustry(String specialIndustry) {
			this.specialIndustry = specialIndustry;
		}

		public List<ProductListBean> getProductList() {
			return productList;
		}

		public void setProductList(List<ProductListBean> productList) {
			this.productList = productList;
		}

		public List<AcqMerFileInfoListBean> getAcqMerFileInfoList() {
			return acqMerFileInfoList;
		}

		public void setAcqMerFileInfoList(List<AcqMerFileInfoListBean> acqMerFileInfoList) {
			this.acqMerFileInfoList = acqMerFileInfoList;
		}

		/**
		 * Pairs an old id and a new id. The only constructor takes both, so every instance is
		 * created with the two values, though either may still be null if null is passed.
		 */
		public static class ChangeBusinessInfo implements Serializable {
			private String oldBpId;
			private String newBpId;

			/**
			 * Stores the two arguments as given, with no check that they differ or are non-empty.
			 */
			public ChangeBusinessInfo(String oldBpId, String newBpId){
				this.oldBpId = oldBpId;
				this.newBpId = newBpId;
			}

			public String getNewBpId() {
				return newBpId;
			}

			public String getOldBpId() {
				return oldBpId;
			}

			public void setNewBpId(String newBpId) {
				this.newBpId = newBpId;
			}

			public void setOldBpId(String oldBpId) {
				this.oldBpId = oldBpId;
			}
		}

		/**
		 * Flat merchant record in which every value, including times, validity dates and status
		 * codes, is kept as a String, so no format or range is enforced here. The field names use
		 * underscores, and each getter and setter repeats its field name, so renaming a field
		 * means renaming both accessors to keep the pairs matching.
		 */
		public static class AcqMerInfoBean implements Serializable {

			private String id;
			/**
			 * acq_into_no also appears in each AcqMerFileInfoListBean; nothing in these classes
			 * checks that the file records of a DataBean carry the same value as the merchant
			 * record.
			 */
			private String acq_into_no;
			private String merchant_no;
			private String merchant_name;
			private String agent_no;
			private String one_agent_no;
			private String merchant_type;
			/**
			 * audit_status and acqMerStatus are two separate status strings with no rule linking
			 * them in this class.
			 */
			private String audit_status;
			private String legal_person;
			private String legal_person_id;
			private String bank_no;
			private String account_name;
			/**
			 * bank_no_md5 and legal_person_id_md5 are stored alongside bank_no and
			 * legal_person_id; nothing here computes one from the other, so they agree only if the
			 * sender filled them consistently.
			 */
			private String bank_no_md5;
			private String legal_person_id_md5;
			private String province;
			private String city;
			private String district;
			private String line_number;
			private String into_source;
			/**
			 * update_time and create_time are plain strings; comparing them as text gives time
			 * order only if the sender uses a fixed-width format that puts the largest unit first.
			 */
			private String update_time;
			private String create_time;
			/**
			 * change_mer_business_info is a single String kept apart from the changeBusinessInfo
			 * list further down; neither is built from the other.
			 */
			private String change_mer_business_info;
			/**
			 * one_scope and two_scope sit next to one_scope_name and two_scope_name; no lookup
			 * here maps a scope to its name, so the pairs can disagree.
			 */
			private String one_scope;
			private String two_scope;
			private String one_scope_name;
			private String two_scope_name;
			private String bank_branch;
			private String charter_no;
			private String charter_name;
			/**
			 * Validity start and end values, here and in id_valid_start and id_valid_end, are
			 * never compared, so an end earlier than its start is kept as given.
			 */
			private String charter_valid_start;
			private String charter_valid_end;
			private String examination_opinions;
			private String account_type;
			private String account_bank;
			private String account_province;
			private String account_city;
			private String account_district;

			private String id_valid_start;
			private String id_valid_end;
			private String acqMerStatus;
			private String address;
			/**
			 * up_bank_no_md5 and up_legal_person_id_md5 are independent of bank_no_md5 and
			 * legal_person_id_md5; no method copies values between them.
			 */
			private String up_bank_no_md5;
			private String up_legal_person_id_md5;
			private String specialIndustry;

			/**
			 * Null until set; getChangeBusinessInfo returns the stored list itself, so adding to
			 * that list changes this record directly.
			 */
			private List<ChangeBusinessInfo> changeBusinessInfo;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getAcq_into_no() {
				return acq_into_no;
			}

			public void setAcq_into_no(String acq_into_no) {
				this.acq_into_no = acq_into_no;
			}

			public String getMerchant_name() {
				return merchant_name;
			}

			public void setMerchant_name(String merchant_name) {
				this.merchant_name = merchant_name;
			}

			public String getMerchant_no() {
				return merchant_no;
			}

			public void setMerchant_no(String merchant_no) {
				this.merchant_no = merchant_no;
			}

			public String getAgent_no() {
				return agent_no;
			}

			public void setAgent_no(String agent_no) {
				this.agent_no = agent_no;
			}

			public String getOne_agent_no() {
				return one_agent_no;
			}

			public void setOne_agent_no(String one_agent_no) {
				this.one_agent_no = one_agent_no;
			}

			public String getMerchant_type() {
				return merchant_type;
			}

			public void setMerchant_type(String merchant_type) {
				this.merchant_type = merchant_type;
			}

			public String getAudit_status() {
				return audit_status;
			}

			public void setAudit_status(String audit_status) {
				this.audit_status = audit_status;
			}

			public String getAcqMerStatus() {
				return acqMerStatus;
			}

			public void setAcqMerStatus(String acqMerStatus) {
				this.acqMerStatus = acqMerStatus;
			}

			public String getLegal_person() {
				return legal_person;
			}

			public void setLegal_person(String legal_person) {
				this.legal_person = legal_person;
			}

			public String getLegal_person_id() {
				return legal_person_id;
			}

			public void setLegal_person_id(String legal_person_id) {
				this.legal_person_id = legal_person_id;
			}

			public String getBank_no() {
				return bank_no;
			}

			public void setBank_no(String bank_no) {
				this.bank_no = bank_no;
			}

			public String getAccount_name() {
				return account_name;
			}

			public void setAccount_name(String account_name) {
				this.account_name = account_name;
			}

			public String getBank_no_md5() {
				return bank_no_md5;
			}

			public void setBank_no_md5(String bank_no_md5) {
				this.bank_no_md5 = bank_no_md5;
			}

			public String getLegal_person_id_md5() {
				return legal_person_id_md5;
			}

			public void setLegal_person_id_md5(String legal_person_id_md5) {
				this.legal_person_id_md5 = legal_person_id_md5;
			}

			public String getProvince() {
				return province;
			}

			public void setProvince(String province) {
				this.province = province;
			}

			public String getCity() {
				return city;
			}

			public void setCity(String city) {
				this.city = city;
			}

			public String getDistrict() {
				return district;
			}

			public void setDistrict(String district) {
				this.district = district;
			}

			public String getLine_number() {
				return line_number;
			}

			public void setLine_number(String line_number) {
				this.line_number = line_number;
			}

			public String getInto_source() {
				return into_source;
			}

			public void setInto_source(String into_source) {
				this.into_source = into_source;
			}

			public String getUpdate_time() {
				return update_time;
			}

			public void setUpdate_time(String update_time) {
				this.update_time = update_time;
			}

			public String getCreate_time() {
				return create_time;
			}

			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}

			public String getChange_mer_business_info() {
				return change_mer_business_info;
			}

			public void setChange_mer_business_info(String change_mer_business_info) {
				this.change_mer_business_info = change_mer_business_info;
			}

			public String getOne_scope() {
				return one_scope;
			}

			public void setOne_scope(String one_scope) {
				this.one_scope = one_scope;
			}

			public String getTwo_scope() {
				return two_scope;
			}

			public void setTwo_scope(String two_scope) {
				this.two_scope = two_scope;
			}

			public String getOne_scope_name() {
				return one_scope_name;
			}

			public void setOne_scope_name(String one_scope_name) {
				this.one_scope_name = one_scope_name;
			}

			public String getTwo_scope_name() {
				return two_scope_name;
			}

			public void setTwo_scope_name(String two_scope_name) {
				this.two_scope_name = two_scope_name;
			}

			public String getBank_branch() {
				return bank_branch;
			}

			public void setBank_branch(String bank_branch) {
				this.bank_branch = bank_branch;
			}

			public String getCharter_no() {
				return charter_no;
			}

			public void setCharter_no(String charter_no) {
				this.charter_no = charter_no;
			}

			public String getCharter_name() {
				return charter_name;
			}

			public void setCharter_name(String charter_name) {
				this.charter_name = charter_name;
			}

			public String getCharter_valid_start() {
				return charter_valid_start;
			}

			public void setCharter_valid_start(String charter_valid_start) {
				this.charter_valid_start = charter_valid_start;
			}

			public String getCharter_valid_end() {
				return charter_valid_end;
			}

			public void setCharter_valid_end(String charter_valid_end) {
				this.charter_valid_end = charter_valid_end;
			}

			public String getExamination_opinions() {
				return examination_opinions;
			}

			public void setExamination_opinions(String examination_opinions) {
				this.examination_opinions = examination_opinions;
			}

			public String getAccount_type() {
				return account_type;
			}

			public void setAccount_type(String account_type) {
				this.account_type = account_type;
			}

			public String getAccount_bank() {
				return account_bank;
			}

			public void setAccount_bank(String account_bank) {
				this.account_bank = account_bank;
			}

			public String getAccount_province() {
				return account_province;
			}

			public void setAccount_province(String account_province) {
				this.account_province = account_province;
			}

			public String getAccount_city() {
				return account_city;
			}

			public void setAccount_city(String account_city) {
				this.account_city = account_city;
			}

			public String getAccount_district() {
				return account_district;
			}

			public void setAccount_district(String account_district) {
				this.account_district = account_district;
			}

			public String getId_valid_start() {
				return id_valid_start;
			}

			public void setId_valid_start(String id_valid_start) {
				this.id_valid_start = id_valid_start;
			}

			public String getId_valid_end() {
				return id_valid_end;
			}

			public void setId_valid_end(String id_valid_end) {
				this.id_valid_end = id_valid_end;
			}

			public String getAddress() {
				return address;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public String getUp_bank_no_md5() {
				return up_bank_no_md5;
			}

			public void setUp_bank_no_md5(String up_bank_no_md5) {
				this.up_bank_no_md5 = up_bank_no_md5;
			}

			public String getUp_legal_person_id_md5() {
				return up_legal_person_id_md5;
			}

			public void setUp_legal_person_id_md5(String up_legal_person_id_md5) {
				this.up_legal_person_id_md5 = up_legal_person_id_md5;
			}

			public String getSpecialIndustry() {
				return specialIndustry;
			}

			public void setSpecialIndustry(String specialIndustry) {
				this.specialIndustry = specialIndustry;
			}

			public List<ChangeBusinessInfo> getChangeBusinessInfo() {
				return changeBusinessInfo;
			}

			public void setChangeBusinessInfo(List<ChangeBusinessInfo> changeBusinessInfo) {
				this.changeBusinessInfo = changeBusinessInfo;
			}
		}

		/**
		 * One product entry. transAmount is kept as a String, so any arithmetic on it needs
		 * parsing by the caller. bpId, currBpId and newBpId are three independent ids with no rule
		 * that newBpId differs from the current one.
		 */
		public static class ProductListBean implements Serializable {
			private String bpId;
			private String bpStatus;
			private String mbpId;
			private String merchantNo;
			private String currBpName;
			private String currBpId;
			private String transAmount;
			private String newBpId;
			private String bpName;
			/**
			 * Holds candidates of type CanReplaceBpListBean, which repeats this class's fields;
			 * null until set, and it may be either null or an empty list.
			 */
			private List<CanReplaceBpListBean> canReplaceBpList;

			public String getBpId() {
				return bpId;
			}

			public void setBpId(String bpId) {
				this.bpId = bpId;
			}

			public String getBpStatus() {
				return bpStatus;
			}

			public void setBpStatus(String bpStatus) {
				this.bpStatus = bpStatus;
			}

			public String getMbpId() {
				return mbpId;
			}

			public void setMbpId(String mbpId) {
				this.mbpId = mbpId;
			}

			public String getMerchantNo() {
				return merchantNo;
			}

			public void setMerchantNo(String merchantNo) {
				this.merchantNo = merchantNo;
			}

			public String getCurrBpName() {
				return currBpName;
			}

			public void setCurrBpName(String currBpName) {
				this.currBpName = currBpName;
			}

			public String getCurrBpId() {
				return currBpId;
			}

			public void setCurrBpId(String currBpId) {
				this.currBpId = currBpId;
			}

			public String getTransAmount() {
				return transAmount;
			}

			public void setTransAmount(String transAmount) {
				this.transAmount = transAmount;
			}

			public String getNewBpId() {
				return newBpId;
			}

			public void setNewBpId(String newBpId) {
				this.newBpId = newBpId;
			}

			public String getBpName() {
				return bpName;
			}

			public void setBpName(String bpName) {
				this.bpName = bpName;
			}

			public List<CanReplaceBpListBean> getCanReplaceBpList() {
				return canReplaceBpList;
			}

			public void setCanReplaceBpList(List<CanReplaceBpListBean> canReplaceBpList) {
				this.canReplaceBpList = canReplaceBpList;
			}

			/**
			 * Mirrors the fields of ProductListBean, but its canReplaceBpList is a String rather
			 * than a list, so a candidate cannot hold a typed list of further candidates and the
			 * nesting ends at this level.
			 */
			public static class CanReplaceBpListBean implements Serializable {
				private String bpId;
				private String bpStatus;
				private String mbpId;
				private String merchantNo;
				private String currBpName;
				private String currBpId;
				private String transAmount;
				private String newBpId;
				private String bpName;
				private String canReplaceBpList;

				public String getBpId() {
					return bpId;
				}

				public void setBpId(String bpId) {
					this.bpId = bpId;
				}

				public String getBpStatus() {
					return bpStatus;
				}

				public void setBpStatus(String bpStatus) {
					this.bpStatus = bpStatus;
				}

				public String getMbpId() {
					return mbpId;
				}

				public void setMbpId(String mbpId) {
					this.mbpId = mbpId;
				}

				public String getMerchantNo() {
					return merchantNo;
				}

				public void setMerchantNo(String merchantNo) {
					this.merchantNo = merchantNo;
				}

				public String getCurrBpName() {
					return currBpName;
				}

				public void setCurrBpName(String currBpName) {
					this.currBpName = currBpName;
				}

				public String getCurrBpId() {
					return currBpId;
				}

				public void setCurrBpId(String currBpId) {
					this.currBpId = currBpId;
				}

				public String getTransAmount() {
					return transAmount;
				}

				public void setTransAmount(String transAmount) {
					this.transAmount = transAmount;
				}

				public String getNewBpId() {
					return newBpId;
				}

				public void setNewBpId(String newBpId) {
					this.newBpId = newBpId;
				}

				public String getBpName() {
					return bpName;
				}

				public void setBpName(String bpName) {
					this.bpName = bpName;
				}

				/**
				 * Returns whatever text was set; nothing here parses it into CanReplaceBpListBean
				 * entries.
				 */
				public String getCanReplaceBpList() {
					return canReplaceBpList;
				}

				public void setCanReplaceBpList(String canReplaceBpList) {
					this.canReplaceBpList = canReplaceBpList;
				}
			}
		}

		/**
		 * One uploaded-file record. file_type, status and audit_status are plain strings with no
		 * allowed set enforced here, and file_url is not checked to be well formed.
		 */
		public static class AcqMerFileInfoListBean implements Serializable {
			private String id;
			private String create_time;
			private String file_type;
			private String file_url;
			private String status;
			private String audit_status;
			/**
			 * Links the file to a merchant record by value only; the AcqMerFileInfoModel
			 * constructor that takes this type copies it along with the other six fields.
			 */
			private String acq_into_no;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getCreate_time() {
				return create_time;
			}

			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}

			public String getFile_type() {
				return file_type;
			}

			public void setFile_type(String file_type) {
				this.file_type = file_type;
			}

			public String getFile_url() {
				return file_url;
			}

			public void setFile_url(String file_url) {
				this.file_url = file_url;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public String getAudit_status() {
				return audit_status;
			}

			public void setAudit_status(String audit_status) {
				this.audit_status = audit_status;
			}

			public String getAcq_into_no() {
				return acq_into_no;
			}

			public void setAcq_into_no(String acq_into_no) {
				this.acq_into_no = acq_into_no;
			}
		}
	}
}
