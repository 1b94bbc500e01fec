/*
 * Extends RLRVView with one extra method, editAddress, taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;

public interface AddressBookView extends RLRVView {
    void editAddress(RES res);

}
