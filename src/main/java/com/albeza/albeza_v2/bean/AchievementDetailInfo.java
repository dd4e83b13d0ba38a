/*
 * Holds a response envelope of message, numeric code, success flag, count and a list of entries,
 * each entry pairing a description and a key with a block of order and merchant figures. Every
 * level implements Serializable, so the whole tree can go through Java serialization, provided the
 * List instance held in data is serializable too. The classes only store and return values; no
 * method checks, converts or computes anything.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields read as their defaults: code and count as 0, success as false, and message and data
 * as null until their setters are called.
 */
public class AchievementDetailInfo implements Serializable{
	private String message;
	private int code;
	private boolean success;
	/**
	 * count is stored on its own; nothing here keeps it equal to data.size(), so callers cannot
	 * assume the two match.
	 */
	private int count;
	/**
	 * getData returns this same list reference, so changes made through it are seen by every
	 * holder of this object.
	 */
	private List<DataBean> data;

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

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * One keyed entry of the list; key and description are free strings with no uniqueness check,
	 * so data can hold two entries with the same key.
	 */
	public static class DataBean implements Serializable {
		private String description;
		private String key;
		private ValueBean value;

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public ValueBean getValue() {
			return value;
		}

		public void setValue(ValueBean value) {
			this.value = value;
		}

		/**
		 * Counts are int and amounts are double, and no total is computed from its parts here, so
		 * totalOrderCount equals posOrderCount plus yunOrderCount plus noCardOrderCount only if
		 * the sender filled them that way.
		 */
		public static class ValueBean implements Serializable {
			private int totalOrderCount;
			private double yunOrderAmount;
			private int posOrderCount;
			private int yunOrderCount;
			private double posOrderAmount;
			private double totalOrderAmount;
			private int addAgentCount;
			private int addMerCount;
			private int activedMerCount;
			private int noCardOrderCount;
			private double noCardOrderAmount;

			public int getTotalOrderCount() {
				return totalOrderCount;
			}

			public void setTotalOrderCount(int totalOrderCount) {
				this.totalOrderCount = totalOrderCount;
			}

			public double getYunOrderAmount() {
				return yunOrderAmount;
			}

			public void setYunOrderAmount(double yunOrderAmount) {
				this.yunOrderAmount = yunOrderAmount;
			}

			public int getPosOrderCount() {
				return posOrderCount;
			}

			public void setPosOrderCount(int posOrderCount) {
				this.posOrderCount = posOrderCount;
			}

			public int getYunOrderCount() {
				return yunOrderCount;
			}

			public void setYunOrderCount(int yunOrderCount) {
				this.yunOrderCount = yunOrderCount;
			}

			public double getPosOrderAmount() {
				return posOrderAmount;
			}

			public void setPosOrderAmount(double posOrderAmount) {
				this.posOrderAmount = posOrderAmount;
			}

			public double getTotalOrderAmount() {
				return totalOrderAmount;
			}

			public void setTotalOrderAmount(double totalOrderAmount) {
				this.totalOrderAmount = totalOrderAmount;
			}

			public int getAddAgentCount() {
				return addAgentCount;
			}

			public void setAddAgentCount(int addAgentCount) {
				this.addAgentCount = addAgentCount;
			}

			public int getAddMerCount() {
				return addMerCount;
			}

			public void setAddMerCount(int addMerCount) {
				this.addMerCount = addMerCount;
			}

			public int getActivedMerCount() {
				return activedMerCount;
			}

			public void setActivedMerCount(int activedMerCount) {
				this.activedMerCount = activedMerCount;
			}

			public int getNoCardOrderCount() {
				return noCardOrderCount;
			}

			public void setNoCardOrderCount(int noCardOrderCount) {
				this.noCardOrderCount = noCardOrderCount;
			}

			public double getNoCardOrderAmount() {
				return noCardOrderAmount;
			}

			public void setNoCardOrderAmount(double noCardOrderAmount) {
				this.noCardOrderAmount = noCardOrderAmount;
			}
		}
	}
}
