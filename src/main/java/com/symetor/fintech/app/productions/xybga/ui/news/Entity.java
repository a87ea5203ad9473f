/*
 * Data types for a grouped news list. ResultBean pairs a group title with its ListBean rows, and
 * each ListBean holds a message and a time. SectionTestEntity wraps either a header string or one
 * ListBean so that BaseSectionQuickAdapter can mix both kinds of row in one list. NewsItemAdapter
 * in RvAdapter reads header and isMore for header rows, and the wrapped ListBean's message and
 * time for content rows.
 */
package com.symetor.fintech.app.productions.xybga.ui.news;

import com.chad.library.adapter.base.entity.SectionEntity;
import java.util.List;

/** Sample news groups shown by NewsItemFragment. */
public class Entity {

    /**
     * A list row that is either a header or a content item, chosen by which constructor built it.
     */
    public static class SectionTestEntity extends SectionEntity<TestEntity.ResultBean.ListBean> {
        private boolean isMore;

        /**
         * Header row: isHeader true plus a title; isMore decides whether NewsItemAdapter shows the
         * header's more link.
         */
        public SectionTestEntity(boolean isHeader, String header, boolean isMore) {
            super(isHeader, header);
            this.isMore = isMore;
        }

        /**
         * Content row wrapping one ListBean; isMore keeps its default false because only header
         * rows read it.
         */
        public SectionTestEntity(TestEntity.ResultBean.ListBean t) {
            super(t);
        }

        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean isMore) {
            this.isMore = isMore;
        }
    }

    public static class TestEntity {

        public static class ResultBean {
            private String title;
            /**
             * Stays null until setList is called; nothing here creates the list.
             */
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

            public static class ListBean {
                private String message;
                private String time;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
