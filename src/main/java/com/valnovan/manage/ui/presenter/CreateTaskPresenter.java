/*
 * Turns task-screen actions into service calls built by NetEngine.getService() and hands each
 * reply to the bound CreateTaskView. Every method passes its request to the inherited
 * requestNormalData with an anonymous OnAcceptResListener, whose callback casts the reply and
 * calls the view method of the same name. The lookups for task detail, customer list and category
 * list pass the data payload on. Create, edit and remove pass the whole response as RES and call
 * requestNormalData with an extra true argument.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskDetailBean2;
import com.valnovan.manage.ui.view.CreateTaskView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

// 任务相关
public class CreateTaskPresenter extends BasePresenter<CreateTaskView> {

    /**
     * Fetches one task by id; the payload is cast to TaskDetailBean2, so a reply whose data is
     * another type throws ClassCastException in the callback.
     */
    public void taskDetail(String id) {
        requestNormalData(NetEngine.getService().taskDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskDetail((TaskDetailBean2) res.getData());
                return false;
            }
        });
    }

    /**
     * Searches customers by keyWords alone, with no page arguments, and hands the payload to the
     * view as an unchecked raw ArrayList.
     */
    public void customerList(String keyWords) {
        requestNormalData(NetEngine.getService().customerList(keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Every argument is a String forwarded in this exact order, so swapping two of them still
     * compiles. categoryIds travels as a single string.
     */
    public void taskCreate(String phone,
                                  String aliasName,
                                  String categoryIds,
                                  String categoryName,
                                  String servicePrice,
                                  String managePrice,
                                  String lossRate,
                                  String bidNo) {
        requestNormalData(NetEngine.getService().taskCreate(phone, aliasName, categoryIds, categoryName, servicePrice, managePrice, lossRate, bidNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskCreate((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Sends only taskNo and categoryIds; the reply object itself must be an RES instance for the
     * cast in the callback to succeed.
     */
    public void taskEdit(String taskNo,
                                String categoryIds) {
        requestNormalData(NetEngine.getService().taskEdit(taskNo, categoryIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskEdit((RES) res);
                return false;
            }
        }, true);
    }

    public void taskRemove(String taskNo) {
        requestNormalData(NetEngine.getService().taskRemove(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskRemove((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Category search goes through the marketCategoryList service call, and the payload reaches
     * the view as a raw ArrayList.
     */
    public void categoryList(String keyWords) {
        requestNormalData(NetEngine.getService().marketCategoryList(keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
