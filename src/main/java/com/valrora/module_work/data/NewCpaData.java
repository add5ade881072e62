/*
 * Holds one response payload as plain serializable beans: a list of ADInfoBean entries, a list of
 * AwardListBean entries and a list of DialoglistBean entries, each reachable through a getter and
 * setter pair. DialoglistBean nests ListBean, which nests AnaswerBean, so a dialog is a titled
 * list of questions, each with its own answer options. None of the types carry logic beyond field
 * access. Four String getters substitute an empty string for null; every other getter, lists
 * included, hands back whatever was stored, null included. Every nested type implements
 * Serializable, so the whole tree can be written out together with the outer object.
 */
package com.valrora.module_work.data;

import com.landanex.lib_common.data.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization derives one
 * from each class's structure. Adding, removing or renaming a field changes that value, and
 * objects serialized before the change no longer read back.
 */
public class NewCpaData extends BaseData implements Serializable{

    /**
     * Field names stand exactly as written, including the capitals in ADInfo and Dialoglist. Java
     * serialization matches stored values by field name, so a rename also breaks reading earlier
     * data. None of the three lists has a default, so each stays null until set.
     */
    private List<ADInfoBean> ADInfo;
    private List<AwardListBean> awardList;
    private List<DialoglistBean> Dialoglist;

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it are seen by every
     * other holder of this object, and the result may be null.
     */
    public List<ADInfoBean> getADInfo() {
        return ADInfo;
    }

    public void setADInfo(List<ADInfoBean> ADInfo) {
        this.ADInfo = ADInfo;
    }

    public List<AwardListBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<AwardListBean> awardList) {
        this.awardList = awardList;
    }

    public List<DialoglistBean> getDialoglist() {
        return Dialoglist;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no this
     * prefix.
     */
    public void setDialoglist(List<DialoglistBean> dialoglist) {
        Dialoglist = dialoglist;
    }

    /**
     * A titled group of questions; getTitle and getList return null when unset.
     */
    public static class DialoglistBean implements Serializable {

        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One question together with its answer options, kept in anaswer, which is null until set.
         */
        public static class ListBean implements Serializable {

            private String question;
            private List<AnaswerBean> anaswer;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public List<AnaswerBean> getAnaswer() {
                return anaswer;
            }

            public void setAnaswer(List<AnaswerBean> anaswer) {
                this.anaswer = anaswer;
            }

            /**
             * One answer option with an id, its text in context, and a seclect flag. The
             * initializer sets seclect to false when the object is built through its constructor;
             * Java deserialization does not run that initializer and restores the stored value
             * instead.
             */
            public static class AnaswerBean implements Serializable {

                private String id;
                private String context;
                private boolean seclect=false;

                /**
                 * The boolean getter uses the is prefix, so bean-style tools see a property named
                 * seclect.
                 */
                public boolean isSeclect() {
                    return seclect;
                }

                public void setSeclect(boolean seclect) {
                    this.seclect = seclect;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }
            }
        }
    }

    /**
     * One award entry. atype and rn are primitive ints and read 0 when never set, whereas the
     * String fields read null unless their getter substitutes an empty string.
     */
    public static class AwardListBean implements Serializable {

        private String event;
        private String note;
        private int atype;
        private int rn;
        private String times;
        private String days;
        private String goldmoney;
        private String iscompleted;
        private String fileName;
        private String checkpicture;
        private String checkinfo;
        private String checkremark;

        public String getCheckremark() {
            return checkremark;
        }

        public void setCheckremark(String checkremark) {
            this.checkremark = checkremark;
        }

        /**
         * Null becomes "", so callers can test isEmpty() or concatenate without a null check; the
         * field itself still holds null. getCheckpicture and getFileName follow the same rule,
         * while getCheckremark does not.
         */
        public String getCheckinfo() {
            return checkinfo==null?"":checkinfo;
        }

        public void setCheckinfo(String checkinfo) {
            this.checkinfo = checkinfo;
        }

        public String getCheckpicture() {
            return checkpicture==null?"":checkpicture;
        }

        public void setCheckpicture(String checkpicture) {
            this.checkpicture = checkpicture;
        }

        public String getFileName() {
            return fileName==null?"":fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * rn is returned as stored; with no setter call it is 0.
         */
        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getAtype() {
            return atype;
        }

        public void setAtype(int atype) {
            this.atype = atype;
        }

        /**
         * times, days, goldmoney and iscompleted are kept as Strings and may be null, so any
         * numeric or boolean use has to parse and null-check them first.
         */
        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(String goldmoney) {
            this.goldmoney = goldmoney;
        }

        /**
         * Returns null when unset; unlike the check fields, there is no empty-string default here.
         */
        public String getIscompleted() {
            return iscompleted;
        }

        public void setIscompleted(String iscompleted) {
            this.iscompleted = iscompleted;
        }
    }

    /**
     * One ad entry. Some flag-like fields are ints (issubmit, btnstatus, cpastatus, hasdialog,
     * isreaward, ispopwarn, isfastaward), while similar ones are Strings (isreceived, isopened,
     * adstatus). Int ones compare with ==, but String ones need equals and a null check.
     */
    public static class ADInfoBean implements Serializable {

        private int adid;
        private int atype;
        private String periods;
        private String awardlevel;
        private String times;
        private int issubmit;
        private int apptemplate;
        private int btnstatus;
        private int dlevel;
        private int mtimes;
        private int tonitortimes;
        private int cpastatus;
        private int dialog;
        private int hasdialog;
        private int isreaward;
        private String adstatus;
        private String btnmsg;
        private String isreceived;
        private String isopened;
        private String imgurl;
        private String displayeggs;
        private String displaymoney;
        private String downurl;
        private String adname;
        /**
         * introlist has no default and may be null, so code iterating it must check first.
         */
        private List<String> introlist;
        private String dialogMsg;
        private String failMsg;
        private String playremind;
        private int ispopwarn;
        private String btmoney;
        private int appurlid;
        private String pagename;
        private int retimes;
        private int isfastaward;

        /**
         * btmoney is a String and may be null; it is not defaulted like pagename.
         */
        public String getBtmoney() {
            return btmoney;
        }

        public void setBtmoney(String btmoney) {
            this.btmoney = btmoney;
        }

        public int getIspopwarn() {
            return ispopwarn;
        }

        public void setIspopwarn(int ispopwarn) {
            this.ispopwarn = ispopwarn;
        }

        public String getPlayremind() {
            return playremind;
        }

        public void setPlayremind(String playremind) {
            this.playremind = playremind;
        }

        public int getAtype() {
            return atype;
        }

        public void setAtype(int atype) {
            this.atype = atype;
        }

        public String getAwardlevel() {
            return awardlevel;
        }

        public void setAwardlevel(String awardlevel) {
            this.awardlevel = awardlevel;
        }

        public int getMtimes() {
            return mtimes;
        }

        public void setMtimes(int mtimes) {
            this.mtimes = mtimes;
        }

        public int getHasdialog() {
            return hasdialog;
        }

        public void setHasdialog(int hasdialog) {
            this.hasdialog = hasdialog;
        }

        public String getAdstatus() {
            return adstatus;
        }

        public void setAdstatus(String adstatus) {
            this.adstatus = adstatus;
        }

        public String getBtnmsg() {
            return btnmsg;
        }

        public void setBtnmsg(String btnmsg) {
            this.btnmsg = btnmsg;
        }

        public int getIsreaward() {
            return isreaward;
        }

        public void setIsreaward(int isreaward) {
            this.isreaward = isreaward;
        }

        public String getIsreceived() {
            return isreceived;
        }

        public void setIsreceived(String isreceived) {
            this.isreceived = isreceived;
        }

        public int getRetimes() {
            return retimes;
        }

        public void setRetimes(int retimes) {
            this.retimes = retimes;
        }

        public String getIsopened() {
            return isopened;
        }

        public void setIsopened(String isopened) {
            this.isopened = isopened;
        }

        public int getAppurlid() {
            return appurlid;
        }

        public void setAppurlid(int appurlid) {
            this.appurlid = appurlid;
        }

        /**
         * This is the only String getter in ADInfoBean that maps null to "". Every other one
         * returns the stored value as it is.
         */
        public String getPagename() {
            return pagename==null?"":pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public int getIssubmit() {
            return issubmit;
        }

        public void setIssubmit(int issubmit) {
            this.issubmit = issubmit;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getDisplayeggs() {
            return displayeggs;
        }

        public void setDisplayeggs(String displayeggs) {
            this.displayeggs = displayeggs;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        /**
         * Returns the stored list reference, so edits made through it change this bean's list.
         */
        public List<String> getIntrolist() {
            return introlist;
        }

        public void setIntrolist(List<String> introlist) {
            this.introlist = introlist;
        }

        public int getBtnstatus() {
            return btnstatus;
        }

        public void setBtnstatus(int btnstatus) {
            this.btnstatus = btnstatus;
        }

        public int getTonitortimes() {
            return tonitortimes;
        }

        public void setTonitortimes(int tonitortimes) {
            this.tonitortimes = tonitortimes;
        }

        public int getDlevel() {
            return dlevel;
        }

        public void setDlevel(int dlevel) {
            this.dlevel = dlevel;
        }

        public int getCpastatus() {
            return cpastatus;
        }

        public void setCpastatus(int cpastatus) {
            this.cpastatus = cpastatus;
        }

        /**
         * dialog and hasdialog are separate ints; setting one leaves the other unchanged.
         */
        public int getDialog() {
            return dialog;
        }

        public void setDialog(int dialog) {
            this.dialog = dialog;
        }

        public String getDialogMsg() {
            return dialogMsg;
        }

        public void setDialogMsg(String dialogMsg) {
            this.dialogMsg = dialogMsg;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getDisplaymoney() {
            return displaymoney;
        }

        public void setDisplaymoney(String displaymoney) {
            this.displaymoney = displaymoney;
        }
    }
}
