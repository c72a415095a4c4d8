/*
 * Holds a paged result: PageMapBean carries totalNum, totalPage and pageNum, and result holds the
 * ResultBean entries. ResultBean and its nested HasCommitDetailBean implement Android's
 * Parcelable, so entries can be written to a Parcel and rebuilt from it, while HealthListMode and
 * PageMapBean do not, so only entries or lists of entries can travel that way. Each Parcelable
 * class writes its fields in one fixed order in writeToParcel and reads them back in that same
 * order in both its Parcel constructor and readFromParcel; all three sequences must change
 * together whenever a field is added, removed or reordered.
 */
package com.ixvemex.teachers.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthListMode {

    /**
     * pageMap and result are null until their setters run, and the getters return the stored
     * objects themselves, not copies.
     */
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public void setPageMap(PageMapBean pageMap) {
        this.pageMap = pageMap;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Plain counters that default to 0, with no checks linking pageNum, totalPage and totalNum.
     */
    public static class PageMapBean {

        private int totalNum;
        private int totalPage;
        private int pageNum;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * One entry of the result list; its ints default to 0 and its Strings and lists to null until
     * set or read from a Parcel.
     */
    public static class ResultBean implements Parcelable {

        private int noCommitNum;
        /**
         * commitRate is stored as its own int; nothing here derives it from hasCommitNum,
         * noCommitNum and allStudentNum, nor checks that those counts add up.
         */
        private int commitRate;
        private String remark;
        private String className;
        private String jiankang;
        private String title;
        private String xingcheng;
        private String hesuan;
        private String classId;
        private String submitTime;
        private int hasCommitNum;
        private String createTime;
        private int allStudentNum;
        private String id;
        private int submitStatus;
        /**
         * noCommitDetail holds plain Strings while hasCommitDetail holds HasCommitDetailBean
         * objects, which is why one is parceled with writeStringList and the other with
         * writeTypedList.
         */
        private List<String> noCommitDetail;
        private List<HasCommitDetailBean> hasCommitDetail;

        public int getNoCommitNum() {
            return noCommitNum;
        }

        public void setNoCommitNum(int noCommitNum) {
            this.noCommitNum = noCommitNum;
        }

        public int getCommitRate() {
            return commitRate;
        }

        public void setCommitRate(int commitRate) {
            this.commitRate = commitRate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getJiankang() {
            return jiankang;
        }

        public void setJiankang(String jiankang) {
            this.jiankang = jiankang;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getXingcheng() {
            return xingcheng;
        }

        public void setXingcheng(String xingcheng) {
            this.xingcheng = xingcheng;
        }

        public String getHesuan() {
            return hesuan;
        }

        public void setHesuan(String hesuan) {
            this.hesuan = hesuan;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public int getHasCommitNum() {
            return hasCommitNum;
        }

        public void setHasCommitNum(int hasCommitNum) {
            this.hasCommitNum = hasCommitNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAllStudentNum() {
            return allStudentNum;
        }

        public void setAllStudentNum(int allStudentNum) {
            this.allStudentNum = allStudentNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSubmitStatus() {
            return submitStatus;
        }

        public void setSubmitStatus(int submitStatus) {
            this.submitStatus = submitStatus;
        }

        public List<String> getNoCommitDetail() {
            return noCommitDetail;
        }

        public void setNoCommitDetail(List<String> noCommitDetail) {
            this.noCommitDetail = noCommitDetail;
        }

        public List<HasCommitDetailBean> getHasCommitDetail() {
            return hasCommitDetail;
        }

        public void setHasCommitDetail(List<HasCommitDetailBean> hasCommitDetail) {
            this.hasCommitDetail = hasCommitDetail;
        }


        /**
         * Returns 0 because no field holds a file descriptor, the only content describeContents
         * has a flag for.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 17 fields in declaration order: five ints and ten Strings interleaved, then
         * the String list and the typed list. For example, with noCommitNum 3 and commitRate 60
         * the Parcel receives the int 3 and then the int 60, and the constructor's first two
         * readInt calls return 3 and 60 in that order; if a field were written between them but
         * not read there, every later value would be taken from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.noCommitNum);
            dest.writeInt(this.commitRate);
            dest.writeString(this.remark);
            dest.writeString(this.className);
            dest.writeString(this.jiankang);
            dest.writeString(this.title);
            dest.writeString(this.xingcheng);
            dest.writeString(this.hesuan);
            dest.writeString(this.classId);
            dest.writeString(this.submitTime);
            dest.writeInt(this.hasCommitNum);
            dest.writeString(this.createTime);
            dest.writeInt(this.allStudentNum);
            dest.writeString(this.id);
            dest.writeInt(this.submitStatus);
            // A null list is written as length -1, which createStringArrayList and
            // createTypedArrayList turn back into null, so a null list and an empty list each come
            // back as they went in.
            dest.writeStringList(this.noCommitDetail);
            // writeTypedList calls each element's writeToParcel, so HasCommitDetailBean's own
            // field order becomes part of this entry's layout in the Parcel.
            dest.writeTypedList(this.hasCommitDetail);
        }

        /**
         * Refills an existing instance from a Parcel with the same read order as the Parcel
         * constructor; it overwrites every field, replaces both lists with newly created ones, and
         * must stay in step with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.noCommitNum = source.readInt();
            this.commitRate = source.readInt();
            this.remark = source.readString();
            this.className = source.readString();
            this.jiankang = source.readString();
            this.title = source.readString();
            this.xingcheng = source.readString();
            this.hesuan = source.readString();
            this.classId = source.readString();
            this.submitTime = source.readString();
            this.hasCommitNum = source.readInt();
            this.createTime = source.readString();
            this.allStudentNum = source.readInt();
            this.id = source.readString();
            this.submitStatus = source.readInt();
            this.noCommitDetail = source.createStringArrayList();
            this.hasCommitDetail = source.createTypedArrayList(HasCommitDetailBean.CREATOR);
        }

        /**
         * Leaves every field at its default, for code that fills an entry through the setters
         * rather than from a Parcel.
         */
        public ResultBean() {
        }

        /**
         * Rebuilds an entry from a Parcel positioned at data written by writeToParcel; CREATOR
         * calls it, and the hasCommitDetail list is rebuilt element by element through
         * HasCommitDetailBean.CREATOR.
         */
        protected ResultBean(Parcel in) {
            this.noCommitNum = in.readInt();
            this.commitRate = in.readInt();
            this.remark = in.readString();
            this.className = in.readString();
            this.jiankang = in.readString();
            this.title = in.readString();
            this.xingcheng = in.readString();
            this.hesuan = in.readString();
            this.classId = in.readString();
            this.submitTime = in.readString();
            this.hasCommitNum = in.readInt();
            this.createTime = in.readString();
            this.allStudentNum = in.readInt();
            this.id = in.readString();
            this.submitStatus = in.readInt();
            this.noCommitDetail = in.createStringArrayList();
            this.hasCommitDetail = in.createTypedArrayList(HasCommitDetailBean.CREATOR);
        }

        /**
         * Required by the Parcelable contract: createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of the given size with every slot null.
         */
        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        /**
         * One item of hasCommitDetail; its four Strings and three String lists are parceled in the
         * order below and read back inside ResultBean through createTypedArrayList.
         */
        public static class HasCommitDetailBean implements Parcelable {

            private String studentId;
            private String studentName;
            private String commitUserName;
            private String commitTime;
            private List<String> jiankangUrl;
            private List<String> xingchengUrl;
            private List<String> hesuanUrl;

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getCommitUserName() {
                return commitUserName;
            }

            public void setCommitUserName(String commitUserName) {
                this.commitUserName = commitUserName;
            }

            public String getCommitTime() {
                return commitTime;
            }

            public void setCommitTime(String commitTime) {
                this.commitTime = commitTime;
            }

            public List<String> getJiankangUrl() {
                return jiankangUrl;
            }

            public void setJiankangUrl(List<String> jiankangUrl) {
                this.jiankangUrl = jiankangUrl;
            }

            public List<String> getXingchengUrl() {
                return xingchengUrl;
            }

            public void setXingchengUrl(List<String> xingchengUrl) {
                this.xingchengUrl = xingchengUrl;
            }

            public List<String> getHesuanUrl() {
                return hesuanUrl;
            }

            public void setHesuanUrl(List<String> hesuanUrl) {
                this.hesuanUrl = hesuanUrl;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the four Strings first, then the three lists; a null list is written as
             * length -1 and read back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.studentId);
                dest.writeString(this.studentName);
                dest.writeString(this.commitUserName);
                dest.writeString(this.commitTime);
                dest.writeStringList(this.jiankangUrl);
                dest.writeStringList(this.xingchengUrl);
                dest.writeStringList(this.hesuanUrl);
            }

            /**
             * Same read order as the Parcel constructor; it overwrites every field and replaces
             * all three lists with newly created ones.
             */
            public void readFromParcel(Parcel source) {
                this.studentId = source.readString();
                this.studentName = source.readString();
                this.commitUserName = source.readString();
                this.commitTime = source.readString();
                this.jiankangUrl = source.createStringArrayList();
                this.xingchengUrl = source.createStringArrayList();
                this.hesuanUrl = source.createStringArrayList();
            }

            public HasCommitDetailBean() {
            }

            /**
             * Called through CREATOR while ResultBean rebuilds its typed list; it must consume
             * exactly what writeToParcel wrote, or the following elements of the list would be
             * read from the wrong position.
             */
            protected HasCommitDetailBean(Parcel in) {
                this.studentId = in.readString();
                this.studentName = in.readString();
                this.commitUserName = in.readString();
                this.commitTime = in.readString();
                this.jiankangUrl = in.createStringArrayList();
                this.xingchengUrl = in.createStringArrayList();
                this.hesuanUrl = in.createStringArrayList();
            }

            /**
             * Referenced by both ResultBean read paths through createTypedArrayList; newArray
             * returns an array of the requested size with every slot null.
             */
            public static final Creator<HasCommitDetailBean> CREATOR = new Creator<HasCommitDetailBean>() {
                @Override
                public HasCommitDetailBean createFromParcel(Parcel source) {
                    return new HasCommitDetailBean(source);
                }

                @Override
                public HasCommitDetailBean[] newArray(int size) {
                    return new HasCommitDetailBean[size];
                }
            };
        }
    }
}
