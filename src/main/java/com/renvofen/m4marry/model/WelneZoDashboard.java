/*
 * Holds the dashboard counters that getDashboardCount returns. The Gson converter fills the fields
 * from JSON keys that match their names, including the nested MessageCnt and SLProfileCnt objects.
 * Only getters are exposed. MessageCnt can also add its three message counts into one total.
 */
package com.renvofen.m4marry.model;

import java.io.Serializable;

public class WelneZoDashboard implements Serializable {

    private String DSContactViewed;

    public String getSection() {
        return section;
    }

    private String section;
    private MessageCnt messageCnt;
    private SLProfileCnt SLProfileCnt;
    private String status;

    public MessageCnt getMessageCnt() {
        return messageCnt;
    }

    public String getdSContactViewed() {
        return DSContactViewed;
    }

    public SLProfileCnt getsLProfileCnt() {
        return SLProfileCnt;
    }

    public String getStatus() {
        return status;
    }

    public class MessageCnt {
        private String read;
        private String unread;
        private String awaitingReply;

        public String getRead() {
            return read;
        }

        public String getUnread() {
            return unread;
        }

        public String getAwaitingReply() {
            return awaitingReply;
        }

        /**
         * Parses all three counts and returns their sum as text, so "3", "2" and "1" give "6". If
         * any one is null, blank, non-numeric or outside int range, Integer.valueOf throws and the
         * whole total falls back to "0".
         */
        public String getMessageTotal() {
            try {
                int readCount = Integer.valueOf(this.read);
                int unreadCount = Integer.valueOf(this.unread);
                int awaitingReplyCount = Integer.valueOf(this.awaitingReply);

                return String.valueOf(readCount + unreadCount + awaitingReplyCount);
            } catch (NumberFormatException ne) {
                return String.valueOf(0);
            }
        }
    }

    public class SLProfileCnt {
        private String yes;
        private String pending;
        private String no;
        private String total;

        public String getNo() {
            return no;
        }

        /**
         * Returns the server's total field as sent rather than adding yes, pending and no.
         */
        public String getShortListTotal() {
            return total;
        }


        public String getYes() {
            return yes;
        }

        public String getPending() {
            return pending;
        }

    }


}
