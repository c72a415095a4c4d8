/*
 * Serializable page of items: three int counters describe the paging and a list of ListBean
 * entries holds the items. Every accessor reads or writes a field directly, so getList returns the
 * stored list itself, and a change made through either reference is seen through both. ListBean
 * also implements Serializable, which Java serialization needs because the outer object's list
 * holds ListBean instances; without it, serializing a DynamicMode with a non-empty list would
 * throw NotSerializableException.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

public class DynamicMode implements Serializable{

    /**
     * totalNum, totalPage and pageNum are independent ints that are 0 until set; nothing here
     * checks that pageNum lies within 1..totalPage or that totalPage agrees with totalNum.
     */
    private int totalNum;
    private int totalPage;
    private int pageNum;
    /**
     * Null until setList is called, so callers must handle a null list as well as an empty one.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list, a plain bean whose fields are set and read one by one with no
     * validation.
     */
    public static class ListBean implements Serializable{

        private String accessUrl;
        private String clientAccessUrl;
        private String createDate;
        private String informationContent;
        private String informationId;
        private String informationPublisherId;
        private String informationPublisherName;
        private String informationSubject;
        private String publishDate;
        /**
         * publishRegion and likeVolume are typed Object and accept any value; Java serialization
         * of the entry succeeds only if the value held at runtime is itself Serializable, such as
         * a String or Integer, or is null.
         */
        private Object publishRegion;
        /**
         * publishStatus and readVolume default to 0 and likeStatus to false, so an entry whose
         * setters were never called cannot be told apart from one explicitly set to those values.
         */
        private int publishStatus;
        private int readVolume;
        private Object likeVolume;
        private boolean likeStatus;
        /**
         * Kept as a field separate from informationContent; neither setter derives one from the
         * other, so the two can disagree.
         */
        private String removeHtmlInformationContent;

        public String getRemoveHtmlInformationContent() {
            return removeHtmlInformationContent;
        }

        public void setRemoveHtmlInformationContent(String removeHtmlInformationContent) {
            this.removeHtmlInformationContent = removeHtmlInformationContent;
        }

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public void setClientAccessUrl(String clientAccessUrl) {
            this.clientAccessUrl = clientAccessUrl;
        }

        public String getInformationId() {
            return informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getInformationSubject() {
            return informationSubject;
        }

        public void setInformationSubject(String informationSubject) {
            this.informationSubject = informationSubject;
        }

        public String getInformationPublisherId() {
            return informationPublisherId;
        }

        public void setInformationPublisherId(String informationPublisherId) {
            this.informationPublisherId = informationPublisherId;
        }

        public String getInformationPublisherName() {
            return informationPublisherName;
        }

        public void setInformationPublisherName(String informationPublisherName) {
            this.informationPublisherName = informationPublisherName;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getReadVolume() {
            return readVolume;
        }

        public void setReadVolume(int readVolume) {
            this.readVolume = readVolume;
        }

        public String getInformationContent() {
            return informationContent;
        }

        public void setInformationContent(String informationContent) {
            this.informationContent = informationContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public Object getPublishRegion() {
            return publishRegion;
        }

        public void setPublishRegion(Object publishRegion) {
            this.publishRegion = publishRegion;
        }

        public Object getLikeVolume() {
            return likeVolume;
        }

        public void setLikeVolume(Object likeVolume) {
            this.likeVolume = likeVolume;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(boolean likeStatus) {
            this.likeStatus = likeStatus;
        }


    }
}
