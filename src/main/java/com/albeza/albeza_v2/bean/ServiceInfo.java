/*
 * Holds one response as a tree of plain Serializable beans: a top-level status block (count, code,
 * message, success) and a DataBean that carries five lists of nested item beans. Nearly every
 * member just stores or returns a field. The only logic is in AddRequireItemBean: getTipImage maps
 * an itemId to a mipmap resource id, and writeObject leaves the bitmap out during Java
 * serialization. Setters keep the references they are given and getters hand them back unchanged,
 * so a list taken from DataBean and then edited is edited inside the bean too. Nothing validates
 * or converts values, and amounts and rates stay Strings.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

import com.albeza.albeza_v2_hkhb.R;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested bean, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field therefore makes streams written before the
 * change fail to read back with InvalidClassException.
 */
public class ServiceInfo implements Serializable {

    /**
     * Null until setData runs, because nothing here creates a default DataBean; callers chaining
     * getData().getX() must check it first.
     */
    private DataBean data;
    /**
     * count and code are primitives, so they read 0 when never set, and a missing value cannot be
     * told apart from a real zero.
     */
    private int count;
    private int code;
    /**
     * message reads null and success reads false until their setters run.
     */
    private String message;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Stores the reference without copying it, so later changes made through the caller's DataBean
     * show up here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups five independent lists, none of which is created here. Each getter returns null until
     * its setter runs, so callers have to handle a null list and an empty list as separate states.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive that reads false when never set.
         */
        private boolean status;
        /**
         * The entry point of a two-level tree: each MerTypeBean carries its own merMccType
         * sublist.
         */
        private List<MerTypeBean> merType;
        private List<ServiceQuotaBean> serviceQuota;
        private List<ServiceInfoBean> serviceInfo;
        private List<ServiceRateBean> serviceRate;
        /**
         * The items in this list are the only beans here with behaviour beyond getters and
         * setters.
         */
        private List<AddRequireItemBean> addRequireItem;

        public boolean isStatus() {
            return status;
        }

        /**
         * Returns the stored list itself, so adding or removing through it edits this DataBean.
         */
        public List<MerTypeBean> getMerType() {
            return merType;
        }

        public List<ServiceQuotaBean> getServiceQuota() {
            return serviceQuota;
        }

        public List<ServiceInfoBean> getServiceInfo() {
            return serviceInfo;
        }

        public List<ServiceRateBean> getServiceRate() {
            return serviceRate;
        }

        public List<AddRequireItemBean> getAddRequireItem() {
            return addRequireItem;
        }

        /**
         * Replaces the whole list reference; items already taken from the old list keep their own
         * state.
         */
        public void setAddRequireItem(List<AddRequireItemBean> addRequireItem) {
            this.addRequireItem = addRequireItem;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setMerType(List<MerTypeBean> merType) {
            this.merType = merType;
        }

        public void setServiceQuota(List<ServiceQuotaBean> serviceQuota) {
            this.serviceQuota = serviceQuota;
        }

        public void setServiceInfo(List<ServiceInfoBean> serviceInfo) {
            this.serviceInfo = serviceInfo;
        }

        public void setServiceRate(List<ServiceRateBean> serviceRate) {
            this.serviceRate = serviceRate;
        }


        /**
         * A sysName/sysValue pair with a sublist of the same pair shape one level down.
         * MerMccTypeBean has no list of its own, so the tree always stops at two levels.
         */
        public static class MerTypeBean implements Serializable{

            private String sysName;
            private String sysValue;
            /**
             * Null until setMerMccType runs, even when sysName and sysValue are set.
             */
            private List<MerMccTypeBean> merMccType;

            public String getSysName() {
                return sysName;
            }

            public String getSysValue() {
                return sysValue;
            }

            /**
             * Returns the live sublist rather than a copy.
             */
            public List<MerMccTypeBean> getMerMccType() {
                return merMccType;
            }

            public void setSysName(String sysName) {
                this.sysName = sysName;
            }

            public void setSysValue(String sysValue) {
                this.sysValue = sysValue;
            }

            public void setMerMccType(List<MerMccTypeBean> merMccType) {
                this.merMccType = merMccType;
            }

            /**
             * The leaf of the two-level tree: the same name/value pair with no children.
             */
            public static class MerMccTypeBean implements Serializable {

                private String sysName;
                private String sysValue;

                public String getSysName() {
                    return sysName;
                }

                public String getSysValue() {
                    return sysValue;
                }

                public void setSysName(String sysName) {
                    this.sysName = sysName;
                }

                public void setSysValue(String sysValue) {
                    this.sysValue = sysValue;
                }
            }
        }

        /**
         * Quota values arrive and are kept as Strings, amounts and counts included, so any
         * comparison or sum needs parsing first. Long.parseLong and new BigDecimal both throw on
         * null or on text that is not a number.
         */
        public static class ServiceQuotaBean implements Serializable {

            private String agentNo;
            private String cardType;
            private String checkStatus;
            private String fixedQuota;
            private String holidaysMark;
            /**
             * id and isGlobal are the only int fields. They read 0 when not set, while every
             * String field reads null.
             */
            private int id;
            private int isGlobal;
            private String lockStatus;
            private String serviceId;
            private String serviceName;
            /**
             * The five single* values are independent Strings, and the bean does not relate one to
             * another.
             */
            private String singleCountAmount;
            private String singleDayAmount;
            private String singleDaycardAmount;
            private String singleDaycardCount;
            private String singleMinAmount;

            public String getAgentNo() {
                return agentNo;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public String getFixedQuota() {
                return fixedQuota;
            }

            public String getHolidaysMark() {
                return holidaysMark;
            }

            /**
             * Returns 0 for an item whose id was never set, the same as a real id of 0.
             */
            public int getId() {
                return id;
            }

            public int getIsGlobal() {
                return isGlobal;
            }

            public String getLockStatus() {
                return lockStatus;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getSingleCountAmount() {
                return singleCountAmount;
            }

            public String getSingleDayAmount() {
                return singleDayAmount;
            }

            public String getSingleDaycardAmount() {
                return singleDaycardAmount;
            }

            public String getSingleDaycardCount() {
                return singleDaycardCount;
            }

            public String getSingleMinAmount() {
                return singleMinAmount;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setFixedQuota(String fixedQuota) {
                this.fixedQuota = fixedQuota;
            }

            public void setHolidaysMark(String holidaysMark) {
                this.holidaysMark = holidaysMark;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsGlobal(int isGlobal) {
                this.isGlobal = isGlobal;
            }

            public void setLockStatus(String lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setSingleCountAmount(String singleCountAmount) {
                this.singleCountAmount = singleCountAmount;
            }

            public void setSingleDayAmount(String singleDayAmount) {
                this.singleDayAmount = singleDayAmount;
            }

            public void setSingleDaycardAmount(String singleDaycardAmount) {
                this.singleDaycardAmount = singleDaycardAmount;
            }

            public void setSingleDaycardCount(String singleDaycardCount) {
                this.singleDaycardCount = singleDaycardCount;
            }

            /**
             * Like every setter in this bean, it assigns without trimming, parsing or a null
             * check.
             */
            public void setSingleMinAmount(String singleMinAmount) {
                this.singleMinAmount = singleMinAmount;
            }
        }

        /**
         * Every field is a String, the start and end times and the rate and quota values included.
         * Their formats are whatever was set, since nothing here parses a time or a number.
         */
        public static class ServiceInfoBean implements Serializable {

            /**
             * tradStart/tradEnd and useStarttime/useEndtime are stored separately, with no check
             * that a start comes before its end.
             */
            private String tradStart;
            private String useEndtime;
            private String cashSubject;
            private String fixedRate;
            private String serviceName;
            private String bankCard;
            private String quotaHolidays;
            private String rateHolidays;
            private String rateCard;
            private String hardwareIs;
            private String serviceStatus;
            /**
             * Shares its name with ServiceQuotaBean.fixedQuota, but the two are separate fields on
             * unrelated classes and are never synced.
             */
            private String fixedQuota;
            private String useStarttime;
            private String tflag;
            private String serviceType;
            private String tradEnd;
            private String serviceId;
            private String quotaCard;
            private String remark;

            public String getTradStart() {
                return tradStart;
            }

            public String getUseEndtime() {
                return useEndtime;
            }

            public String getCashSubject() {
                return cashSubject;
            }

            public String getFixedRate() {
                return fixedRate;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getBankCard() {
                return bankCard;
            }

            public String getQuotaHolidays() {
                return quotaHolidays;
            }

            public String getRateHolidays() {
                return rateHolidays;
            }

            public String getRateCard() {
                return rateCard;
            }

            public String getHardwareIs() {
                return hardwareIs;
            }

            public String getServiceStatus() {
                return serviceStatus;
            }

            public String getFixedQuota() {
                return fixedQuota;
            }

            public String getUseStarttime() {
                return useStarttime;
            }

            public String getTflag() {
                return tflag;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getTradEnd() {
                return tradEnd;
            }

            /**
             * serviceId is a String here, while ServiceQuotaBean and ServiceRateBean also hold a
             * String serviceId. Matching items across the lists has to be done by the caller,
             * because nothing here links them.
             */
            public String getServiceId() {
                return serviceId;
            }

            public String getQuotaCard() {
                return quotaCard;
            }

            public String getRemark() {
                return remark;
            }

            public void setTradStart(String tradStart) {
                this.tradStart = tradStart;
            }

            public void setUseEndtime(String useEndtime) {
                this.useEndtime = useEndtime;
            }

            public void setCashSubject(String cashSubject) {
                this.cashSubject = cashSubject;
            }

            public void setFixedRate(String fixedRate) {
                this.fixedRate = fixedRate;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            public void setQuotaHolidays(String quotaHolidays) {
                this.quotaHolidays = quotaHolidays;
            }

            public void setRateHolidays(String rateHolidays) {
                this.rateHolidays = rateHolidays;
            }

            public void setRateCard(String rateCard) {
                this.rateCard = rateCard;
            }

            public void setHardwareIs(String hardwareIs) {
                this.hardwareIs = hardwareIs;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setFixedQuota(String fixedQuota) {
                this.fixedQuota = fixedQuota;
            }

            public void setUseStarttime(String useStarttime) {
                this.useStarttime = useStarttime;
            }

            public void setTflag(String tflag) {
                this.tflag = tflag;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public void setTradEnd(String tradEnd) {
                this.tradEnd = tradEnd;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setQuotaCard(String quotaCard) {
                this.quotaCard = quotaCard;
            }

            /**
             * Assigns as given, with no trimming or null check.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Repeats the agentNo through serviceName fields of ServiceQuotaBean but is a separate
         * class, so a change to one shape is not carried into the other.
         */
        public static class ServiceRateBean implements Serializable {

            private String agentNo;
            private String cardType;
            private String checkStatus;
            private String fixedRate;
            private String holidaysMark;
            /**
             * Like id in ServiceQuotaBean, this reads 0 when not set, as isGlobal does.
             */
            private int id;
            private int isGlobal;
            private String lockStatus;
            private String serviceId;
            private String serviceName;
            private String rate;
            private String rateType;
            private String capping;
            /**
             * Four rate/max pairs are stored side by side as Strings. The bean imposes no order on
             * the max values and ties a rate to a max only through the field names.
             */
            private String ladder1Rate;
            private String ladder1Max;
            private String ladder2Rate;
            private String ladder2Max;
            private String ladder3Rate;
            private String ladder3Max;
            private String ladder4Rate;
            private String ladder4Max;
            private String safeLine;
            private String singleNumAmount;

            public String getAgentNo() {
                return agentNo;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public String getFixedRate() {
                return fixedRate;
            }

            public String getHolidaysMark() {
                return holidaysMark;
            }

            /**
             * Returns 0 when no id was set.
             */
            public int getId() {
                return id;
            }

            public int getIsGlobal() {
                return isGlobal;
            }

            public String getLockStatus() {
                return lockStatus;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getRate() {
                return rate;
            }

            public String getRateType() {
                return rateType;
            }

            public String getCapping() {
                return capping;
            }

            public String getLadder1Rate() {
                return ladder1Rate;
            }

            public String getLadder1Max() {
                return ladder1Max;
            }

            public String getLadder2Rate() {
                return ladder2Rate;
            }

            public String getLadder2Max() {
                return ladder2Max;
            }

            public String getLadder3Rate() {
                return ladder3Rate;
            }

            public String getLadder3Max() {
                return ladder3Max;
            }

            public String getLadder4Rate() {
                return ladder4Rate;
            }

            public String getLadder4Max() {
                return ladder4Max;
            }

            public String getSafeLine() {
                return safeLine;
            }

            public String getSingleNumAmount() {
                return singleNumAmount;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setFixedRate(String fixedRate) {
                this.fixedRate = fixedRate;
            }

            public void setHolidaysMark(String holidaysMark) {
                this.holidaysMark = holidaysMark;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsGlobal(int isGlobal) {
                this.isGlobal = isGlobal;
            }

            public void setLockStatus(String lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setRateType(String rateType) {
                this.rateType = rateType;
            }

            public void setCapping(String capping) {
                this.capping = capping;
            }

            public void setLadder1Rate(String ladder1Rate) {
                this.ladder1Rate = ladder1Rate;
            }

            public void setLadder1Max(String ladder1Max) {
                this.ladder1Max = ladder1Max;
            }

            public void setLadder2Rate(String ladder2Rate) {
                this.ladder2Rate = ladder2Rate;
            }

            public void setLadder2Max(String ladder2Max) {
                this.ladder2Max = ladder2Max;
            }

            public void setLadder3Rate(String ladder3Rate) {
                this.ladder3Rate = ladder3Rate;
            }

            public void setLadder3Max(String ladder3Max) {
                this.ladder3Max = ladder3Max;
            }

            public void setLadder4Rate(String ladder4Rate) {
                this.ladder4Rate = ladder4Rate;
            }

            public void setLadder4Max(String ladder4Max) {
                this.ladder4Max = ladder4Max;
            }

            public void setSafeLine(String safeLine) {
                this.safeLine = safeLine;
            }

            /**
             * The last setter; like the rest, it stores the String unparsed.
             */
            public void setSingleNumAmount(String singleNumAmount) {
                this.singleNumAmount = singleNumAmount;
            }
        }

        //所需材料所需参数

        public static class AddRequireItemBean implements Serializable {
            /**
             * getTipImage switches on this value on every call, so it must be set first. A null
             * itemId makes that String switch throw NullPointerException.
             */
            private String itemId;
            private String exampleType;//材料的类型
            private String remark;
            private String url;
            private String filaName;
            /**
             * photo and photoAddress are separate fields, and setting one leaves the other
             * unchanged.
             */
            private String photo;
            /**
             * file, imgFile and bitmap keep the material in memory on the item. byte[] and
             * java.io.File serialize, but android.graphics.Bitmap does not implement Serializable.
             * So bitmap is written as null when the enclosing ServiceInfo is written with Java
             * serialization, and reads back as null.
             */
            private byte[] file;
            /**
             * Kept apart from imgFile. setFilePath and setImgFile do not update each other, so the
             * two can name different files.
             */
            private String filePath;
            /**
             * status and checkStatus have separate setters; changing one never changes the other.
             */
            private String status;
            private String checkStatus;//上传状态
            /**
             * Acts only as a fallback store. getTipImage overwrites it for the ids it knows and
             * returns it unchanged for others, which reads 0 if nothing was ever set.
             */
            private int tipImage;
            /**
             * Serializing a java.io.File keeps only its path, not the bytes of the file it names.
             */
            private File imgFile;
            private String itemName;
            private String checkMsg;//失败时填写的原因
            private Bitmap bitmap;
            private String photoAddress;

            public Bitmap getBitmap() {
                return bitmap;
            }

            public String getCheckMsg() {
                return checkMsg;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckMsg(String checkMsg) {
                this.checkMsg = checkMsg;

            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            /**
             * ObjectOutputStream calls this in place of default field writing. It saves the
             * bitmap, clears the field so defaultWriteObject skips a value it cannot write, writes
             * every other field, and then restores the bitmap. Without the clearing step, a
             * non-null bitmap would make the whole ServiceInfo write fail with
             * NotSerializableException.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                Bitmap kept = bitmap;
                bitmap = null;
                // The try block has to open after the field is cleared, so that the finally always
                // has a saved value to put back.
                try {
                    out.defaultWriteObject();
                } finally {
                    // Runs even when writing throws, so a failed save does not leave the in-memory
                    // item without its image.
                    bitmap = kept;
                }
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            /**
             * Keeps the given array itself, not a copy. Later writes into that array change the
             * item's data, and getFile returns the same array.
             */
            public void setFile(byte[] file) {
                this.file = file;
            }

            public File getImgFile() {
                return imgFile;
            }

            public void setImgFile(File imgFile) {
                this.imgFile = imgFile;
            }

            /**
             * Maps a known itemId to a mipmap resource id and also stores that id in tipImage, so
             * for those ids an earlier setTipImage value is lost. Example: itemId "9" sets
             * tipImage to R.mipmap.frsfzzm and returns it. itemId "15" matches no case and returns
             * whatever was stored, or 0 if nothing was.
             */
            public int getTipImage() {
                // Matching is exact String equality, so "09" or " 9" falls through to the stored
                // value.
                switch (itemId) {
                    case "10":
                        tipImage = R.mipmap.frsfzfm;
                        break;
                    case "9":
                        tipImage = R.mipmap.frsfzzm;
                        break;
                    case "8":
                        tipImage = R.mipmap.scsfz;
                        break;
                    case "16":
                        tipImage = R.mipmap.htyz;
                        break;
                    case "11":
                        tipImage = R.mipmap.yhkzm2;
                        break;
                    case "12":
                        tipImage = R.mipmap.yyzzsmj;
                        break;
                    case "13":
                        tipImage = R.mipmap.mtz2;
                        break;
                    case "14":
                        tipImage = R.mipmap.dnz2;
                        break;
                }
                // Reached for every id. Known ids return the freshly assigned resource; unknown
                // ids return the previous tipImage.
                return tipImage;
            }

            /**
             * Only visible to callers for itemIds outside the switch in getTipImage, because the
             * known ids overwrite it.
             */
            public void setTipImage(int tipImage) {
                this.tipImage = tipImage;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getItemId() {
                return itemId;
            }

            /**
             * Changes which image getTipImage returns next, since that method reads itemId on
             * every call.
             */
            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getExampleType() {
                return exampleType;
            }

            public void setExampleType(String exampleType) {
                this.exampleType = exampleType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFilaName() {
                return filaName;
            }

            public void setFilaName(String filaName) {
                this.filaName = filaName;
            }

            /**
             * Stores the value as given; getPhotoAddress returns it unchanged.
             */
            public void setPhotoAddress(String photoAddress) {
                this.photoAddress = photoAddress;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getPhotoAddress() {
                return photoAddress;
            }

            public String getPhoto() {
                return photo;
            }

            /**
             * Returns the same array that was stored, or null until setFile runs.
             */
            public byte[] getFile() {
                return file;
            }
        }
    }
}
