/*
 * Defines the string keys that label messages sent over an event bus between screens. A sender and
 * its receivers both refer to the same constant rather than repeating literals, so renaming a
 * value here changes the key on both sides at once. The first group covers collection, payment,
 * statement, user, deal, order and address events. The second group mostly asks lists and detail
 * screens to reload.
 */
package com.valnovan.manage.constants;

public class MSG {
    //*************************    BUS 消息    *************************

    public static final String ADD_COLLECTION = "add_collection";
    /**
     * The constant CANCEL_PAY holds "pay_cancel", with the words in the opposite order from its
     * name, so a text search for the key must use the value.
     */
    public static final String PAY_SUCCESS = "pay_success";
    public static final String CANCEL_PAY = "pay_cancel";
    public static final String COUNT_DOWN = "count_down";
    public static final String COLLECTION_REFRESH = "collection_refresh";
    public static final String STATEMENT_REFRESH = "statement_refresh";
    public static final String USER_REFRESH = "user_refresh";
    public static final String DEAL_REFRESH = "deal_refresh";
    public static final String ENTRUST_ORDER_REFRESH = "entrust_order_refresh";
    public static final String DELETE_ADDRESS = "delete_address";
    public static final String SET_STATEMENT_DATA = "set_statement_data";


    /**
     * Each value must stay distinct from every other value in this class, since receivers that
     * tell events apart by string could no longer separate two keys with the same text.
     */
    public static final String SHOW_MSG = "show_msg";
    public static final String REFRESH_CLIENT_LIST = "refresh_client_list";
    public static final String REFRESH_SELL_TALLY = "refresh_sell_tally";
    public static final String REFRESH_SELL_TALLY_DETAIL = "refresh_sell_tally_detail";
    public static final String REFRESH_FARMER_LIST = "refresh_farmer_list";
    public static final String REFRESH_FARMER_HALL = "refresh_farmer_hall";
    public static final String CALL_FARMER_HALL = "call_farmer_hall";
    public static final String REFRESH_PHOTO = "refresh_photo";
    public static final String REFRESH_CUSTOMER_LIST = "refresh_customer_list";
    public static final String REFRESH_CATEGORY_LIST = "refresh_category_list";
    public static final String REFRESH_GOODS_GRADING = "refresh_goods_grading";
    public static final String REFRESH_TASK_LIST = "refresh_task_list";
    public static final String REFRESH_STAFF_LIST = "refresh_staff_list";
    public static final String REFRESH_CUSTOMER_DETAIL = "refresh_customer_detail";

}
