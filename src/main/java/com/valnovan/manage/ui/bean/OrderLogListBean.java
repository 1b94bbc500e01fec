/*
 * Nests change logs three levels deep: a list of batches, each with a batch number, a time and a
 * list of column changes holding old and new values.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class OrderLogListBean {

    public List<LogsBean> logs;

    public static class LogsBean {

        public String batchNo;
        public String createTime;
        public List<OrderLogBean> orderLog;

        public static class OrderLogBean {

            public String columnName;
            public String newValue;
            public String oldValue;
        }
    }
}
