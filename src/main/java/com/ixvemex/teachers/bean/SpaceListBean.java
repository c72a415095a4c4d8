/*
 * Holds one page of posts, read through getters: totalPage gives the page count and list gives the
 * posts. Each ListBean carries a post's text, creation time, picture list, like flag, and two
 * nested lists of likers and comments. The only post fields with setters are isLike and
 * likePersonList, so a post's like state can be changed in place while the rest stays as read. The
 * liker and comment entries can be set field by field.
 */
package com.ixvemex.teachers.bean;

import java.util.List;

/**
 * One page of class-circle posts.
 */
public class SpaceListBean {

    /**
     * The total number of pages the list spans, as sent with this page; it is zero when nothing
     * fills it.
     */
    private int totalPage;
    /**
     * This is null, not empty, when nothing fills it, so check it before iterating.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One post with its likes and comments.
     */
    public static class ListBean {

        private String pid;
        private String classId;
        private String userId;
        private String studentParentName;
        private String content;
        private String createTime;
        private List<String> picList;
        /**
         * The field is named isLike, so its getter gets a second "is" (isIsLike) while its setter
         * is setIsLike.
         */
        private boolean isLike;
        private List<LikePersonListBean> likePersonList;
        private List<CommentDtoListBean> commentDtoList;

        public String getPid() {
            return pid;
        }

        public String getClassId() {
            return classId;
        }

        public String getUserId() {
            return userId;
        }

        public String getStudentParentName() {
            return studentParentName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getPicList() {
            return picList;
        }

        public boolean isIsLike() {
            return isLike;
        }

        /**
         * The flag and likePersonList are stored separately and nothing here keeps them in step,
         * so a caller that changes one should update the other.
         */
        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public List<LikePersonListBean> getLikePersonList() {
            return likePersonList;
        }

        public void setLikePersonList(List<LikePersonListBean> likePersonList) {
            this.likePersonList = likePersonList;
        }

        public List<CommentDtoListBean> getCommentDtoList() {
            return commentDtoList;
        }

        /**
         * One entry in a post's like list, holding the user id and andStudentRelation exactly as
         * read.
         */
        public static class LikePersonListBean {

            private String userId;
            private String andStudentRelation;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAndStudentRelation() {
                return andStudentRelation;
            }

            public void setAndStudentRelation(String andStudentRelation) {
                this.andStudentRelation = andStudentRelation;
            }
        }

        /**
         * One comment; commentType "1" comments on the post, "2" replies to another comment.
         */
        public static class CommentDtoListBean {

            /** The comment's own id. */
            private String pid;
            /**
             * This is kept as a String, so compare it with equals against "1" or "2", not with ==.
             */
            private String commentType;
            private String author;
            private String authorId;
            private String commenter;
            private String content;
            private String creatorId;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getCommentType() {
                return commentType;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getCommenter() {
                return commenter;
            }

            public void setCommenter(String commenter) {
                this.commenter = commenter;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }
        }
    }
}
