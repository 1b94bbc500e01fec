package com.valnovan.manage.constants;

import com.valnovan.manage.ui.bean.AddressBean;
import com.valnovan.manage.ui.bean.AddressListBean;
import com.valnovan.manage.ui.bean.AllMarketImgBean;
import com.valnovan.manage.ui.bean.ApkInfoBean;
import com.valnovan.manage.ui.bean.ApplyWithdrawBean;
import com.valnovan.manage.ui.bean.ArchivesListBean;
import com.valnovan.manage.ui.bean.BankCardConfigBean;
import com.valnovan.manage.ui.bean.BossAddressListBean;
import com.valnovan.manage.ui.bean.BossAgentBean;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.BossClassifyChartBean;
import com.valnovan.manage.ui.bean.BossListBean;
import com.valnovan.manage.ui.bean.BossMemberSearchBean;
import com.valnovan.manage.ui.bean.BossSummaryBean;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.bean.CategoryDetailBean;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CategoryStatisticsBean;
import com.valnovan.manage.ui.bean.CollectionBean;
import com.valnovan.manage.ui.bean.CustomListBean;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;
import com.valnovan.manage.ui.bean.CustomerDetailBean;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.CustomerOrderListBean;
import com.valnovan.manage.ui.bean.EditConfirmBean;
import com.valnovan.manage.ui.bean.FarmerDetailBean;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;
import com.valnovan.manage.ui.bean.FarmerHallListBean;
import com.valnovan.manage.ui.bean.FarmerListBean;
import com.valnovan.manage.ui.bean.FarmerMyInitBean;
import com.valnovan.manage.ui.bean.FarmerTradeTodayBean;
import com.valnovan.manage.ui.bean.FlowCategoryCollectBean;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;
import com.valnovan.manage.ui.bean.FlowListBean;
import com.valnovan.manage.ui.bean.FriendBossDetailBean;
import com.valnovan.manage.ui.bean.GradeManyDayDetailBean;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;
import com.valnovan.manage.ui.bean.HomeInfoBean;
import com.valnovan.manage.ui.bean.IncomeDetailBean;
import com.valnovan.manage.ui.bean.IncomeListBean;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeByKpyBean;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeLogByKpyBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.MarketAddBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.bean.MarketQuotationBean;
import com.valnovan.manage.ui.bean.MarketRecordBean;
import com.valnovan.manage.ui.bean.MsgArticleDetailBean;
import com.valnovan.manage.ui.bean.MsgArticleListBean;
import com.valnovan.manage.ui.bean.MsgBean;
import com.valnovan.manage.ui.bean.MsgDetailBean;
import com.valnovan.manage.ui.bean.MyBankCardListBean;
import com.valnovan.manage.ui.bean.NotReadMsgBean;
import com.valnovan.manage.ui.bean.OpenRecordBean;
import com.valnovan.manage.ui.bean.OrderBossBean;
import com.valnovan.manage.ui.bean.OrderBossNameBean;
import com.valnovan.manage.ui.bean.OrderBossQueryBean;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;
import com.valnovan.manage.ui.bean.OrderCreateBean;
import com.valnovan.manage.ui.bean.OrderDetailBean;
import com.valnovan.manage.ui.bean.OrderIndexBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderLogListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.OrderScanBean;
import com.valnovan.manage.ui.bean.PathBean;
import com.valnovan.manage.ui.bean.PreCompleteInitBean;
import com.valnovan.manage.ui.bean.PurchaseListBean;
import com.valnovan.manage.ui.bean.ReceiptBossBean;
import com.valnovan.manage.ui.bean.RecordBean;
import com.valnovan.manage.ui.bean.ReportBossListBean;
import com.valnovan.manage.ui.bean.ReportCategoryBean;
import com.valnovan.manage.ui.bean.ReportCollectionBean;
import com.valnovan.manage.ui.bean.ReportSummaryBean;
import com.valnovan.manage.ui.bean.ReturnMoneyRecordBean;
import com.valnovan.manage.ui.bean.ScaleDetailBean;
import com.valnovan.manage.ui.bean.SeriesTaskListBean;
import com.valnovan.manage.ui.bean.StatisticsNumBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.bean.SysNewsBean;
import com.valnovan.manage.ui.bean.TallyBookCollectionBean;
import com.valnovan.manage.ui.bean.TallyRecordBean;
import com.valnovan.manage.ui.bean.TaskCompleteInitBean;
import com.valnovan.manage.ui.bean.TaskCompleteListBean;
import com.valnovan.manage.ui.bean.TaskDetailBean;
import com.valnovan.manage.ui.bean.TaskDetailBean2;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;
import com.valnovan.manage.ui.bean.TaskFeeListBean;
import com.valnovan.manage.ui.bean.TaskIndexBean;
import com.valnovan.manage.ui.bean.TaskListBean;
import com.valnovan.manage.ui.bean.TaskListBean2;
import com.valnovan.manage.ui.bean.TaskStaffAddressBean;
import com.valnovan.manage.ui.bean.TaskStaffDetailBean;
import com.valnovan.manage.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.manage.ui.bean.TempDetailBean;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.bean.VillageStatisticsBean;
import com.valnovan.manage.ui.bean.VipDetailBean;
import com.valnovan.manage.ui.bean.VipTaskDetailBean;
import com.valnovan.manage.ui.bean.WalletInitBean;
import com.valnovan.manage.ui.bean.WeightBean;
import com.valnovan.manage.ui.bean.WithdrawDetailBean;
import com.valnovan.manage.ui.bean.WithdrawalRecordBean;
import com.valnovan.manage.wxapi.WeChatPayInfo;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Restful 接口
 */
public interface ApiService {

    /**
     * 发送验证码
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/sendSms")
    Observable<RES> sendSms(@Field("phone") String phone, @Field("type") String type);

    /**
     * 手机登录
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/sms/login")
    Observable<RES<LoginInfoBean>> phoneLogin(@Field("phone") String phone, @Field("verificationCode") String code,
                                              @Field("deviceToken") String deviceToken, @Field("deviceType") String deviceType);

    /**
     * 一键登录
     *
     * @param flashAccessToken
     * @param flashToken
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/flashVerify/login")
    Observable<RES<LoginInfoBean>> oneKeyLogin(@Field("flashAccessToken") String flashAccessToken, @Field("flashToken") String flashToken,
                                               @Field("deviceToken") String deviceToken, @Field("deviceType") String deviceType);

    /**
     * 账号注销
     *
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/accountCancel")
    Observable<RES> accountCancel(@Field("phone") String phone, @Field("verificationCode") String code);

    /**
     * 退出市场
     */
    @POST("/tapi/user/staff/quit")
    Observable<RES> quitMarket();

    /**
     * 获取最新版本APP信息
     *
     * @param clientType
     * @param versionName
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/sys/upgrade")
    Observable<RES<ApkInfoBean>> getApk(
            @Field("clientType") String clientType, @Field("versionName") String versionName, @Field("appType") String appType);

    /**
     * 手机登录后获取userInfo&&token
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo(@Field("deviceToken") String deviceToken, @Field("deviceType") String deviceType);

    /**
     * 获取用户最新信息
     *
     * @return
     */
    @POST("/tapi/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo();

    /**
     * 设置个人 昵称等信息
     *
     * @param nickName
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/update")
    Observable<RES> updateInfo(@Field("nickName") String nickName);

    /**
     * 实名认证
     *
     * @param realName
     * @param idNum
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/auth/realName")
    Observable<RES<LoginInfoBean>> authRealName(@Field("realName") String realName, @Field("idNum") String idNum);

    /**
     * 切换身份
     *
     * @return
     */
    @POST("/tapi/user/switchIdentity")
    Observable<RES> switchIdentity();

    /**
     * 资格审核
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/auth/type")
    Observable<RES> authType(@Field("type") String type);

    /**
     * 获取公告
     *
     * @return
     */
    @POST("/tapi/sys/news")
    Observable<RES<ArrayList<SysNewsBean>>> getNoticeBean();

    /**
     * 上传通讯录
     *
     * @param phoneBookJson
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/sys/phoneBook/add")
    Observable<RES> addPhoneBook(@Field("phoneBookJson") String phoneBookJson);

    /**
     * 意见反馈
     *
     * @param content
     * @param phone
     * @param imageUrl
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/sys/userFeedback")
    Observable<RES> feedback(@Field("content") String content, @Field("phone") String phone, @Field("imageUrl") String imageUrl,
                             @Field("type") String type);

    /**
     * 用户注册/加入市场
     *
     * @param phone
     * @param deptName
     * @param addressJson
     * @param leader
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/add")
    Observable<RES<MarketAddBean>> marketAdd(@Field("deptName") String deptName, @Field("phone") String phone,
                                             @Field("addressJson") String addressJson, @Field("leader") String leader);

    /**
     * 获取市场详情
     *
     * @return
     */
    @POST("/tapi/market/detail")
    Observable<RES<MarketDetailBean>> marketDetail();

    /**
     * 修改市场详情
     *
     * @param deptName
     * @param phone
     * @param addressJson
     * @param leader
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/edit")
    Observable<RES> marketEdit(@Field("deptName") String deptName, @Field("phone") String phone,
                               @Field("addressJson") String addressJson, @Field("leader") String leader);

    /**
     * 提交认购信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/buy/edit")
    Observable<RES> marketBuyEdit(@Field("leader") String leader, @Field("phone") String phone, @Field("addressJson") String addressJson,
                                  @Field("buyJson") String buyJson, @Field("licenseImg") String licenseImg, @Field("marketImg") String marketImg,
                                  @Field("remark") String remark, @Field("delImgIds") String delImgIds);

    /**
     * 获取认购信息详情
     *
     * @return
     */
    @POST("/tapi/market/buy/detail")
    Observable<RES<MarketRecordBean>> marketBuyDetail();

    /**
     * 刪除市场
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/delete")
    Observable<RES> marketDelete(@Field("phone") String phone, @Field("verificationCode") String verificationCode);

    /**
     * 添加分类
     *
     * @param name
     * @param servicePrice
     * @param managePrice
     * @param lossRate
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/category/add")
    Observable<RES> categoryAdd(@Field("categoryName") String name, @Field("servicePrice") String servicePrice,
                                @Field("managePrice") String managePrice, @Field("lossRate") String lossRate);

    /**
     * 远程修改分类
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/category/edit")
    Observable<RES> categoryEdit(@Field("categoryId") String id, @Field("servicePrice") String servicePrice,
                                 @Field("managePrice") String managePrice, @Field("lossRate") String lossRate);

    /**
     * 远程删除category
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/category/delete")
    Observable<RES> categoryDelete(@Field("categoryId") String id);

    /**
     * 从远程获取category 可以通过keywords 搜索
     *
     * @param keyWords
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> marketCategoryList(@Field("keyWords") String keyWords);

    /**
     * 根据id获取品类
     *
     * @param categoryIds
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/market/category/listByIds")
    Observable<RES<ArrayList<CategoryListBean>>> categoryByIds(@Field("categoryIds") String categoryIds);

    /**
     * 市场地址列表
     */
    @POST("/tapi/market/address/list")
    Observable<RES<ArrayList<AddressListBean>>> addressList();

    /**
     * 收货地址列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/order/address/list")
    Observable<RES<ArrayList<AddressBean>>> addressList(@Field("userId") String userId);

    /**
     * 获取所有市场图片
     *
     * @return
     */
    @POST("/tapi/market/getAllMarketImg")
    Observable<RES<AllMarketImgBean>> getAllMarketImg();

    /**
     * 申请提现
     *
     * @param channel
     * @param accountName
     * @param accountNum
     * @param bankName
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/withdraw/apply")
    Observable<RES<ApplyWithdrawBean>> withdrawApply(@Field("applyAmount") String amount, @Field("channel") String channel,
                                                     @Field("accountName") String accountName, @Field("accountNum") String accountNum,
                                                     @Field("bankName") String bankName);

    /**
     * Fetches the details of one withdrawal, identified by the withdrawNo value sent as a form
     * field to /tapi/wallet/withdraw/detail.
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/withdraw/detail")
    Observable<RES<WithdrawDetailBean>> withdrawDetail(@Field("withdrawNo") String withdrawNo);

    /**
     * 获取提现记录
     *
     * @param queryMonth
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/withdraw/list")
    Observable<RES<WithdrawalRecordBean>> getWithdrawList(@Field("queryMonth") String queryMonth);


    /**
     * 检查支付密码
     *
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/pwd/check")
    Observable<RES> checkPayPwd(@Field("password") String password);

    /**
     * 修改支付密码
     *
     * @param oldPassword
     * @param newPassword
     * @param confirmPassword
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/pwd/modify")
    Observable<RES> changePayPwd(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword,
                                 @Field("confirmPassword") String confirmPassword);

    /**
     * 设置支付密码
     *
     * @param newPassword
     * @param confirmPassword
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/pwd/set")
    Observable<RES> setPayPwd(@Field("newPassword") String newPassword,
                              @Field("confirmPassword") String confirmPassword, @Field("verificationCode") String code);

    /**
     * 获取银行卡信息
     *
     * @return
     */
    @POST("/tapi/wallet/bankCard/list")
    Observable<RES<MyBankCardListBean>> bankCardList();

    /**
     * 移除银行卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/bankCard/remove")
    Observable<RES> bankCardRemove(@Field("bankCardId") String cardId);

    /**
     * 添加银行卡
     *
     * @param name
     * @param bankCard
     * @param configId
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/bankCard/add")
    Observable<RES> bankCardAdd(@Field("userName") String name, @Field("bankCard") String bankCard,
                                @Field("configId") String configId);


    /**
     * 选择绑定银行列表
     */
    @POST("/tapi/wallet/bankCard/config")
    Observable<RES<ArrayList<BankCardConfigBean>>> bankCardConfig();

    /**
     * 查询当前可使用的余额等信息
     */
    @POST("/tapi/wallet/init")
    Observable<RES<WalletInitBean>> walletInit();

    /**
     * 添加经纪人
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/member/add")
    Observable<RES> bossAgentAdd(@Field("memberId") String memberId,
                                 @Field("aliasName") String aliasName, @Field("type") String type);

    /**
     * 移除经纪人
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/member/remove")
    Observable<RES> bossAgentRemove(@Field("ids") String ids);

    /**
     * 查询经纪人列表
     *
     * @param keyWords
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/member/list")
    Observable<RLRES<ArrayList<BossAgentBean>>> bossAgentList(@Field("keyWords") String keyWords,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 查询经纪人详情
     */
    @FormUrlEncoded
    @POST("/tapi/boss/member/query")
    Observable<RES<BossMemberSearchBean>> bossMemberQuery(@Field("keyWords") String keyWords,
                                                          @Field("uuid") String uuid,
                                                          @Field("phone") String phone,
                                                          @Field("id") String id);

    /**
     * 修改经纪人
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/member/edit")
    Observable<RES> bossAgentEdit(@Field("relationId") String id, @Field("aliasName") String aliasName, @Field("type") String type);

    /**
     * 根据昵称、手机号或交易号去查询Boss
     *
     * @param keyWords
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/list")
    Observable<RES<ArrayList<BossListBean>>> bossList(@Field("taskNo") String taskNo, @Field("keyWords") String keyWords);


    /**
     * 根据uuid，手机号，id查询Boss
     *
     * @param uuid
     * @param phone
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/boss/search")
    Observable<RES<BossBossSearchBean>> bossBossSearch(@Field("uuid") String uuid, @Field("phone") String phone,
                                                       @Field("id") String id);

    /**
     * 根据uuid，手机号，id查询用户
     *
     * @param uuid
     * @param phone
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/user/search")
    Observable<RES<BossBossSearchBean>> userSearch(@Field("uuid") String uuid, @Field("phone") String phone,
                                                   @Field("id") String id);


    /**
     * Boss搜索指定经纪人
     *
     * @param keyWords
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/boss/staff/list")
    Observable<RES<ArrayList<BossListBean>>> bossStaffList(@Field("staffId") String staffId, @Field("keyWords") String keyWords);

    /**
     * 与农户交易详情（Boss）
     */
    @FormUrlEncoded
    @POST("/tapi/boss/farmer/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> bossFarmerDetail(@Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime,
                                                                 @Field("categoryName") String categoryName,
                                                                 @Field("farmerPhone") String farmerPhone,
                                                                 @Field("farmerName") String farmerName,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * 收款分析summary===收款趋势
     */
    @FormUrlEncoded
    @POST("/tapi/report/boss/summary")
    Observable<RES<BossSummaryBean>> bossSummary(@Field("type") String type,
                                                 @Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                 @Field("startYear") String startYear, @Field("startMonth") String startMonth,
                                                 @Field("endYear") String endYear, @Field("endMonth") String endMonth);

    /**
     * 收款分析===分类图表
     */
    @FormUrlEncoded
    @POST("/tapi/report/boss/classifyChart")
    Observable<RES<BossClassifyChartBean>> bossClassifyChart(@Field("type") String type,
                                                             @Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                             @Field("startYear") String startYear, @Field("startMonth") String startMonth,
                                                             @Field("endYear") String endYear, @Field("endMonth") String endMonth,
                                                             @Field("field") String field);

    /**
     * 收款分析collection===按品类查询
     */
    @FormUrlEncoded
    @POST("/tapi/report/collection/list")
    Observable<RES<ReportCollectionBean>> reportCollectionList(@Field("type") String type,
                                                               @Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                               @Field("startYear") String startYear, @Field("startMonth") String startMonth,
                                                               @Field("endYear") String endYear, @Field("endMonth") String endMonth, @Field("categoryName") String categoryName);

    /**
     * 交易分析summary===交易趋势
     */
    @FormUrlEncoded
    @POST("/tapi/report/summary")
    Observable<RES<ReportSummaryBean>> reportSummary(@Field("type") String type,
                                                     @Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                     @Field("startYear") String startYear, @Field("startMonth") String startMonth,
                                                     @Field("endYear") String endYear, @Field("endMonth") String endMonth, @Field("categoryName") String categoryName);

    /**
     * 交易分析collection====按品类查询
     */
    @FormUrlEncoded
    @POST("/tapi/report/categoryName/list")
    Observable<RES<ArrayList<ReportCategoryBean>>> reportCategoryList(@Field("categoryName") String categoryName);

    /**
     * 收款单据，收款查询
     */
    @FormUrlEncoded
    @POST("/tapi/receipt/boss/list")
    Observable<RLRES<ArrayList<ReceiptBossBean>>> receiptBossList(@Field("orderNo") String orderNo,
                                                                  @Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize,
                                                                  @Field("farmerPhone") String farmerPhone,
                                                                  @Field("beginTime") String beginTime,
                                                                  @Field("endTime") String endTime,
                                                                  @Field("keyWords") String keyWords);


    /**
     * 老板开单支付
     *
     * @param orderNo
     * @param payPwd
     * @param authedAmount
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/order/boss/update")
    Observable<RES> orderBossUpdate(@Field("orderNo") String orderNo, @Field("payPwd") String payPwd,
                                    @Field("authedAmount") String authedAmount, @Field("orderNum") String orderNum);

    /**
     * 一键开单创建订单
     */
    @FormUrlEncoded
    @POST("/tapi/order/boss/add")
    Observable<RES> createOrder(@Field("orderTitle") String orderTitle, @Field("orderNum") String orderNum,
                                @Field("agentFeePrice") String agentFeePrice, @Field("agentId") String agentId,
                                @Field("authedAmount") String authedAmount, @Field("payPwd") String payPwd,
                                @Field("agentAddress") String agentAddress, @Field("tradeType") String tradeType,
                                @Field("orderUnit") String orderUnit, @Field("agentFeeUnit") String agentFeeUnit, @Field("category") String category);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/tapi/boss/address/delete")
    Observable<RES> bossAddressDelete(@Field("addressId") String addressId);

    /**
     * 一键开单获取地址列表
     */
    @FormUrlEncoded
    @POST("/tapi/boss/address/list")
    Observable<RLRES<ArrayList<BossAddressListBean>>> bossAddressList(@Field("keyWords") String keyWords,
                                                                      @Field("currentPage") String currentPage,
                                                                      @Field("pageSize") String pageSize);

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("/tapi/boss/address/add")
    Observable<RES> bossAddressAdd(@Field("name") String name, @Field("province") String province,
                                   @Field("city") String city, @Field("area") String area,
                                   @Field("address") String address, @Field("longitude") String longitude,
                                   @Field("latitude") String latitude, @Field("isDefault") String isDefault);

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("/tapi/boss/address/edit")
    Observable<RES> bossAddressEdit(@Field("addressId") String addressId, @Field("name") String name,
                                    @Field("province") String province, @Field("city") String city,
                                    @Field("area") String area, @Field("address") String address,
                                    @Field("longitude") String longitude, @Field("latitude") String latitude,
                                    @Field("isDefault") String isDefault);

    /**
     * 获取金额流水
     *
     * @param queryMonth
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/wallet/flow/list")
    Observable<RES<FlowListBean>> getFlowList(@Field("queryMonth") String queryMonth, @Field("type") String type);

    /**
     * 新增收支
     *
     * @param categoryName
     * @param address
     * @param weight
     * @param num
     * @param amount
     * @param billDate
     * @param stallFee
     * @param carriageFee
     * @param enterFee
     * @param extend1
     * @param extend2
     * @param extend3
     * @param extend4
     * @param extend5
     * @param cusId
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/create")
    Observable<RES> incomeCreate(@Field("categoryName") String categoryName, @Field("address") String address,
                                 @Field("weight") String weight, @Field("num") String num, @Field("amount") String amount,
                                 @Field("billDate") String billDate, @Field("stallFee") String stallFee, @Field("carriageFee") String carriageFee,
                                 @Field("enterFee") String enterFee, @Field("extend1") String extend1, @Field("extend2") String extend2,
                                 @Field("extend3") String extend3, @Field("extend4") String extend4, @Field("extend5") String extend5,
                                 @Field("cusId") String cusId, @Field("loss") String loss);

    /**
     * 收支详情
     *
     * @param incomeNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/detail")
    Observable<RES<IncomeDetailBean>> incomeDetail(@Field("incomeNo") String incomeNo);

    /**
     * 收支修改
     *
     * @param categoryName
     * @param address
     * @param weight
     * @param num
     * @param amount
     * @param billDate
     * @param stallFee
     * @param carriageFee
     * @param enterFee
     * @param extend1
     * @param extend2
     * @param extend3
     * @param extend4
     * @param extend5
     * @param incomeNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/edit")
    Observable<RES> incomeEdit(@Field("categoryName") String categoryName, @Field("address") String address,
                               @Field("weight") String weight, @Field("num") String num, @Field("amount") String amount,
                               @Field("billDate") String billDate, @Field("stallFee") String stallFee, @Field("carriageFee") String carriageFee,
                               @Field("enterFee") String enterFee, @Field("extend1") String extend1, @Field("extend2") String extend2,
                               @Field("extend3") String extend3, @Field("extend4") String extend4, @Field("extend5") String extend5,
                               @Field("incomeNo") String incomeNo, @Field("loss") String loss);

    /**
     * 交易单详情
     *
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/order/detail")
    Observable<RES<OrderListBean>> moneyOrderDetail(@Field("orderNo") String orderNo);

    /**
     * 收支删除
     *
     * @param incomeNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/delete")
    Observable<RES> incomeDelete(@Field("incomeNo") String incomeNo);

    /**
     * 收支list
     *
     * @param queryMonth
     * @param cusId
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/list")
    Observable<RES<IncomeListBean>> incomeList(@Field("queryMonth") String queryMonth,
                                               @Field("cusId") String cusId);

    /**
     * 收支协作者添加
     *
     * @param userIds
     * @param incomeNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/staff/add")
    Observable<RES> incomeStaffAdd(@Field("userIds") String userIds, @Field("incomeNo") String incomeNo);

    /**
     * 收支协作者列表
     *
     * @param incomeNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/income/staff/list")
    Observable<RES<ArrayList<BossListBean>>> incomeStaffList(@Field("incomeNo") String incomeNo, @Field("keyWords") String keyWords);

    /**
     * income address
     */
    @FormUrlEncoded
    @POST("/tapi/income/address/list")
    Observable<RES<ArrayList<String>>> incomeAddressList(@Field("keyWords") String keyWords);

    /**
     * income category
     */
    @FormUrlEncoded
    @POST("/tapi/income/category/list")
    Observable<RES<ArrayList<String>>> incomeCategoryList(@Field("keyWords") String keyWords);

    /**
     * get订单账单总额
     *
     * @return
     */
    @POST("/tapi/order/statisticsNum")
    Observable<RES<StatisticsNumBean>> statisticsNum();

    /**
     * 佣金 首页
     */
    @POST("/tapi/task/index")
    Observable<RES<TaskIndexBean>> taskIndex();

    /**
     * 佣金－首页任务列表
     * TaskListBean2 →taskNo;avatar;taskTitle;taskNum
     */
    @FormUrlEncoded
    @POST("/tapi/task/list")
    Observable<RES<ArrayList<TaskListBean2>>> taskList(@Field("status") String status);

    /**
     * 任务列表（分页）
     */
    @FormUrlEncoded
    @POST("/tapi/task/list")
    Observable<RLRES<ArrayList<TaskListBean>>> taskList(@Field("status") String status,
                                                        @Field("type") String type,
                                                        @Field("currentPage") String currentPage,
                                                        @Field("pageSize") String pageSize);

    /**
     * 任务详情
     */
    @FormUrlEncoded
    @POST("/tapi/task/detail")
    Observable<RES<TaskDetailBean2>> taskDetail(@Field("taskNo") String taskNo);

    /**
     * 删除任务
     */
    @FormUrlEncoded
    @POST("/tapi/task/remove")
    Observable<RES> taskRemove(@Field("taskNo") String taskNo);

    /**
     * 删除系列任务
     */
    @FormUrlEncoded
    @POST("/tapi/task/del")
    Observable<RES> taskTaskDel(@Field("seriesNo") String seriesNo);

    /**
     * 审核接单
     */
    @FormUrlEncoded
    @POST("/tapi/task/pre/complete")
    Observable<RES> taskPreComplete(@Field("finishNum") String finishNum, @Field("taskNo") String taskNo);

    /**
     * 完成任务
     */
    @FormUrlEncoded
    @POST("/tapi/task/complete")
    Observable<RES> taskComplete(@Field("taskNo") String taskNo);

    /**
     * 删除任务地址
     */
    @FormUrlEncoded
    @POST("/tapi/task/address/del")
    Observable<RES> taskAddressDel(@Field("taskNo") String taskNo);

    /**
     * 创建任务
     */
    @FormUrlEncoded
    @POST("/tapi/task/create")
    Observable<RES> taskCreate(@Field("phone") String phone, @Field("aliasName") String aliasName,
                               @Field("categoryIds") String categoryIds, @Field("categoryName") String categoryName,
                               @Field("servicePrice") String servicePrice, @Field("managePrice") String managePrice,
                               @Field("lossRate") String lossRate, @Field("bidNo") String bidNo);

    /**
     * 任务员工地址
     */
    @FormUrlEncoded
    @POST("/tapi/task/staff/address")
    Observable<RES<TaskStaffAddressBean>> taskStaffAddress(@Field("startDate") String startDate, @Field("endDate") String endDate,
                                                           @Field("orderCreateTime") String orderCreateTime, @Field("seriesNo") String seriesNo,
                                                           @Field("staffUserId") String staffUserId, @Field("marketName") String marketName,
                                                           @Field("type") String type, @Field("superiorId") String superiorId,
                                                           @Field("categoryName") String categoryName);

    /**
     * 员工地址
     */
    @FormUrlEncoded
    @POST("/tapi/staff/address")
    Observable<RES<TaskStaffAddressBean>> staffAddress(@Field("startDate") String startDate, @Field("endDate") String endDate,
                                                       @Field("orderCreateTime") String orderCreateTime, @Field("seriesNo") String seriesNo,
                                                       @Field("staffUserId") String staffUserId, @Field("marketName") String marketName);

    /**
     * 员工地址详情
     */
    @FormUrlEncoded
    @POST("/tapi/staff/address/detail")
    Observable<RES<RLRES.SummaryBean>> staffAddressDetail(@Field("staffId") String staffId,
                                                          @Field("taskNo") String taskNo,
                                                          @Field("seriesNo") String seriesNo,
                                                          @Field("createTime") String createTime,
                                                          @Field("kpyId") String kpyId);

    /**
     * 员工地址列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/address/list")
    Observable<RES<CustomerAddressListBean>> staffAddressList(@Field("categoryName") String categoryName,
                                                              @Field("seriesNo") String seriesNo,
                                                              @Field("startDate") String startDate,
                                                              @Field("endDate") String endDate);

    /**
     * 地址展示
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/address")
    Observable<RES<RLRES.SummaryBean>> taskSeriesDetail(@Field("kpyId") String kpyId, @Field("seriesNo") String seriesNo,
                                                        @Field("categoryName") String categoryName, @Field("beginTime") String beginTime,
                                                        @Field("endTime") String endTime, @Field("marketName") String marketName,
                                                        @Field("orderCreateTime") String orderCreateTime);

    /**
     * 任务统计员工加价明细
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/detail")
    Observable<RES<CustomerAddressListBean>> taskSeriesDetail(@Field("seriesNo") String seriesNo,
                                                              @Field("kpyId") String kpyId, @Field("categoryName") String categoryName,
                                                              @Field("beginTime") String beginTime, @Field("endTime") String endTime);

    /**
     * 编辑任务
     */
    @FormUrlEncoded
    @POST("/tapi/task/edit")
    Observable<RES> taskEdit(@Field("taskNo") String taskNo, @Field("categoryIds") String categoryIds);

    /**
     * 调度开关
     */
    @FormUrlEncoded
    @POST("/tapi/task/onOff")
    Observable<RES> taskOnOff(@Field("bossStaffId") String bossStaffId);


    /**
     * 获取经纪人首页
     */
    @POST("/tapi/order/boss/index")
    Observable<RES<HomeInfoBean>> orderIndex();

    /**
     * 首页订单列表
     */
    @FormUrlEncoded
    @POST("/tapi/order/index/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderIndexList(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * Market 首页板块，未处理订单提示
     */
    @POST("/tapi/order/index")
    Observable<RES<OrderIndexBean>> orderIndex2();

    /**
     * 打单详情、审核
     */
    @FormUrlEncoded
    @POST("/tapi/order/detail")
    Observable<RES<OrderDetailBean>> orderDetail(@Field("orderNo") String orderNo);

    /**
     * 获取经纪人任务
     */
    @POST("/tapi/order/task/list")
    Observable<RES<ArrayList<TaskListBean>>> orderTaskList();

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("/tapi/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(@Field("beginTime") String beginTime,
                                                          @Field("endTime") String endTime, @Field("isPay") String isPay,
                                                          @Field("keyWords") String keyWords, @Field("currentPage") String currentPage,
                                                          @Field("pageSize") String pageSize, @Field("status") String status,
                                                          @Field("isDefer") String isDefer, @Field("customerId") String customerId,
                                                          @Field("orderCreateTime") String orderCreateTime, @Field("seriesNo") String seriesNo,
                                                          @Field("marketName") String marketName, @Field("taskNo") String taskNo,
                                                          @Field("kpyId") String kpyId, @Field("farmerPhone") String farmerPhone,
                                                          @Field("farmerName") String farmerName, @Field("categoryName") String categoryName,
                                                          @Field("secondStaffId") String secondStaffId, @Field("scope") String scope,
                                                          @Field("isAnalog") String isAnalog);

    /**
     * 完成任务的订单列表
     */
    @FormUrlEncoded
    @POST("/tapi/order/completeTask/orderList")
    Observable<RLRES<ArrayList<OrderListBean>>> completeTaskOrderList(@Field("taskNo") String taskNo,
                                                                      @Field("beginTime") String beginTime,
                                                                      @Field("endTime") String endTime,
                                                                      @Field("currentPage") String currentPage,
                                                                      @Field("pageSize") String pageSize);

    /**
     * 获取交易记录
     */
    @FormUrlEncoded
    @POST("/tapi/order/deal/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderDealList(@Field("marketId") String marketId,
                                                              @Field("taskNo") String taskNo, @Field("startDate") String startDate,
                                                              @Field("endDate") String endDate, @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 获取农户品类
     */
    @POST("/tapi/farmer/trade/getCategory")
    Observable<RES<ArrayList<String>>> getCategory();

    /**
     * 经纪人或Boss，交易搜索战绩详情
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/trade/list")
    Observable<RLRES<ArrayList<FarmerTradeTodayBean>>> farmerTradeList(@Field("beginTime") String beginTime,
                                                                       @Field("endTime") String endTime, @Field("keyWords") String keyWords,
                                                                       @Field("categoryName") String categoryName, @Field("status") String status,
                                                                       @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * 获取打单列表
     */
    @FormUrlEncoded
    @POST("/tapi/order/market/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderTaskList(@Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize, @Field("marketId") String marketId, @Field("mTaskNo") String mTaskNo,
                                                              @Field("startDate") String startDate, @Field("endDate") String endDate);

    /**
     * 今日成交
     */
    @POST("/tapi/farmer/trade/today")
    Observable<RES<ArrayList<FarmerTradeTodayBean>>> farmerTradeToday();

    /**
     * 提交审核
     */
    @FormUrlEncoded
    @POST("/tapi/staff/confirm")
    Observable<RES> taskPreConfirm(@Field("staffId") String staffId, @Field("status") String status);

    /**
     * 获取审核列表
     */
    @FormUrlEncoded
    @POST("/tapi/task/pre/list")
    Observable<RLRES<ArrayList<TaskListBean>>> taskPreList(@Field("relateNo") String relateNo,
                                                           @Field("currentPage") String currentPage, @Field("pageSize") String pageSize, @Field("isCreate") String isCreate);

    /**
     * 草稿订单详情
     */
    @FormUrlEncoded
    @POST("/tapi/order/temp/detail")
    Observable<RES<TempDetailBean>> tempDetail(@Field("orderNo") String orderNo);

    /**
     * 编辑订单
     */
    @FormUrlEncoded
    @POST("/tapi/order/edit")
    Observable<RES> orderEdit(@Field("orderNo") String orderNo, @Field("grossWeight") String grossWeight,
                              @Field("tareWeight") String tareWeight, @Field("price") String price,
                              @Field("lossRate") String lossRate, @Field("grossWeightList") String grossWeightList,
                              @Field("tareWeightList") String tareWeightList, @Field("farmerName") String farmerName);

    /**
     * 获取字典
     */
    @FormUrlEncoded
    @POST("/tapi/sys/dict")
    Observable<RES<ArrayList<SysDictBean>>> sysDict(@Field("dictType") String dictType);

    /**
     * 获取与农户之间的交易详情
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/boss/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> farmerBossDetail(@Field("id") String id,
                                                                 @Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize,
                                                                 @Field("aliasName") String aliasName,
                                                                 @Field("phone") String phone,
                                                                 @Field("categoryName") String categoryName);

    /**
     * 与农户交易记录
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/boss/list")
    Observable<RLRES<ArrayList<RecordBean>>> farmerBossList(@Field("id") String id,
                                                            @Field("beginTime") String beginTime,
                                                            @Field("endTime") String endTime,
                                                            @Field("currentPage") String currentPage,
                                                            @Field("pageSize") String pageSize);

    /**
     * 删除草稿订单
     */
    @FormUrlEncoded
    @POST("/tapi/order/temp/remove")
    Observable<RES> orderTempRemove(@Field("orderNo") String orderNo);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/tapi/order/create")
    Observable<RES<OrderCreateBean>> orderCreate(@Field("addressId") String addressId,
                                                 @Field("staffId") String staffId,
                                                 @Field("categoryId") String categoryId,
                                                 @Field("farmerName") String farmerName,
                                                 @Field("farmerPhone") String farmerPhone,
                                                 @Field("grossWeight") String grossWeight,
                                                 @Field("tareWeight") String tareWeight,
                                                 @Field("price") String price,
                                                 @Field("payType") String payType,
                                                 @Field("isTemp") String isTemp,
                                                 @Field("grossWeightList") String grossWeightList,
                                                 @Field("tareWeightList") String tareWeightList,
                                                 @Field("orderNo") String orderNo,
                                                 @Field("servicePrice") String servicePrice,
                                                 @Field("lossRate") String lossRate,
                                                 @Field("grossNo") String grossNo,
                                                 @Field("tareNo") String tareNo
    );

    /**
     * 扫二维码获取订单
     */
    @FormUrlEncoded
    @POST("/tapi/order/scan")
    Observable<RES<OrderScanBean>> orderScan(@Field("weightNo") String weightNo);

    /**
     * 获取售卖方列表
     */
    @FormUrlEncoded
    @POST("/tapi/order/farmer/list")
    Observable<RES<ArrayList<FarmerListBean>>> orderFarmerList(@Field("tailNum") String tailNum,
                                                               @Field("keyWords") String keyWords);

    /**
     * 获取购买者名称
     */
    @POST("/tapi/order/bossNames")
    Observable<RES<ArrayList<OrderBossNameBean>>> orderBossNames();

    /**
     * 获取未审核
     */
    @POST("/tapi/order/boss/query")
    Observable<RES<ArrayList<OrderBossQueryBean>>> orderBossQuery();

    /**
     * 获取商品名称
     */
    @POST("/tapi/order/categoryNames")
    Observable<RES<ArrayList<OrderCategoryNameBean>>> orderCategoryNames();

    /**
     * 获取订单，筛选，可以看支付状态
     */
    @FormUrlEncoded
    @POST("/tapi/order/boss/list")
    Observable<RLRES<ArrayList<OrderBossBean>>> orderBossList(@Field("status") String status,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 订单报价
     */
    @FormUrlEncoded
    @POST("/tapi/order/offer")
    Observable<RES<OrderOfferBean>> orderOffer(@Field("orderNos") String orderNos,
                                               @Field("price") String price,
                                               @Field("payType") String payType);

    /**
     * 订单日志
     */
    @FormUrlEncoded
    @POST("/tapi/order/log/list")
    Observable<RES<OrderLogListBean>> orderLogList(@Field("orderNo") String orderNo);

    /**
     * 手动结款
     */
    @FormUrlEncoded
    @POST("/tapi/order/manualPayment")
    Observable<RES> orderManualPayment(@Field("orderNo") String orderNo, @Field("payType") String payType);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("/tapi/order/delete")
    Observable<RES> orderDelete(@Field("orderNo") String orderNo);

    /**
     * 获取回收站数据
     */
    @FormUrlEncoded
    @POST("/tapi/order/recycle/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderRecycleList(@Field("keyWords") String keyWords,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * 回收站订单取消
     */
    @FormUrlEncoded
    @POST("/tapi/order/recycle/cancel")
    Observable<RES> orderRecycleCancel(@Field("orderNo") String orderNo);

    /**
     * 回款记录
     */
    @FormUrlEncoded
    @POST("/tapi/order/payment/list")
    Observable<RES<ArrayList<ReturnMoneyRecordBean>>> returnMoneyRecord(@Field("orderNo") String orderNo);

    /**
     * 获取任务订单信息
     */
    @FormUrlEncoded
    @POST("/tapi/order/series/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderSeriesList(@Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("orderCreateTime") String orderCreateTime, @Field("seriesNo") String seriesNo,
                                                                @Field("staffUserId") String staffUserId, @Field("type") String type, @Field("superiorId") String superiorId, @Field("marketName") String marketName,
                                                                @Field("currentPage") String currentPage, @Field("pageSize") String pageSize, @Field("categoryName") String categoryName);

    /**
     * 任务列表
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/list")
    Observable<RLRES<ArrayList<SeriesTaskListBean>>> seriesTaskList(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    /**
     * 完成任务
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/complete")
    Observable<RES> seriesTaskComplete(@Field("seriesNo") String seriesNo);

    /**
     * 统计详情
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/staff/detail")
    Observable<RES<CustomerAddressListBean>> seriesStaffDetail(@Field("startDate") String startDate,
                                                               @Field("endDate") String endDate,
                                                               @Field("seriesNo") String seriesNo,
                                                               @Field("staffUserId") String staffUserId,
                                                               @Field("type") String type,
                                                               @Field("superiorId") String superiorId,
                                                               @Field("categoryName") String categoryName);

    /**
     * 任务员工订单列表
     */
    @FormUrlEncoded
    @POST("/tapi/order/series/staff/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderSeriesStaffList(@Field("startDate") String startDate,
                                                                     @Field("endDate") String endDate,
                                                                     @Field("orderCreateTime") String orderCreateTime,
                                                                     @Field("seriesNo") String seriesNo,
                                                                     @Field("staffUserId") String staffUserId,
                                                                     @Field("marketName") String marketName,
                                                                     @Field("currentPage") String currentPage,
                                                                     @Field("pageSize") String pageSize,
                                                                     @Field("categoryName") String categoryName);

    /**
     * 品类详情
     */
    @FormUrlEncoded
    @POST("/tapi/category/detail")
    Observable<RES<CategoryDetailBean>> categoryDetail(@Field("categoryNo") String categoryNo);

    /***
     *账户信息模块：
     * 员工删除
     */
    @FormUrlEncoded
    @POST("/tapi/user/staff/delete")
    Observable<RES> staffDelete(@Field("userId") String userId);

    /**
     * 添加员工
     */
    @FormUrlEncoded
    @POST("/tapi/user/staff/add")
    Observable<RES> staffAdd(@Field("userName") String userName, @Field("phonenumber") String phonenumber,
                             @Field("role") String role);

    /**
     * 编辑员工
     */
    @FormUrlEncoded
    @POST("/tapi/user/staff/edit")
    Observable<RES> staffEdit(@Field("userId") String userId, @Field("userName") String userName,
                              @Field("phonenumber") String phonenumber, @Field("role") String role);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("/tapi/user/my/edit")
    Observable<RES> staffMyEdit(@Field("verificationCode") String verificationCode,
                                @Field("userName") String userName,
                                @Field("phonenumber") String phonenumber);

    /**
     * 员工列表
     */
    @FormUrlEncoded
    @POST("/tapi/user/staff/list")
    Observable<RES<UserStaffListBean>> staffList(@Field("keyWords") String keyWords);

    /**
     * 新增档案
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/my/archives/add")
    Observable<RES> myArchivesAdd(@Field("categoryName") String categoryName,
                                  @Field("plantArea") String plantArea,
                                  @Field("province") String province,
                                  @Field("city") String city,
                                  @Field("area") String area,
                                  @Field("address") String address,
                                  @Field("longitude") String longitude,
                                  @Field("latitude") String latitude,
                                  @Field("type") String type,
                                  @Field("plantTime") String plantTime);

    /**
     * 档案编辑
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/my/archives/edit")
    Observable<RES> myArchivesEdit(@Field("categoryName") String categoryName,
                                   @Field("plantArea") String plantArea,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("address") String address,
                                   @Field("longitude") String longitude,
                                   @Field("latitude") String latitude,
                                   @Field("id") String id,
                                   @Field("type") String type,
                                   @Field("plantTime") String plantTime);

    /**
     * 档案列表
     */
    @POST("/tapi/farmer/my/archives/list")
    Observable<RES<ArchivesListBean>> myArchivesList();

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/my/bankCard/add")
    Observable<RES> myBankCardAdd(@Field("userName") String userName,
                                  @Field("bankCard") String bankCard, @Field("configId") String configId);

    /**
     * 查询农户，全局
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/list")
    Observable<RLRES<ArrayList<FarmerListBean>>> farmerList(@Field("keyWords") String keyWords,
                                                            @Field("currentPage") String currentPage,
                                                            @Field("pageSize") String pageSize);

    /**
     * 农户详情
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/detail")
    Observable<RES<FarmerDetailBean>> farmerDetail(@Field("id") String id);

    /**
     * 编辑农户
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/edit")
    Observable<RES> farmerEdit(@Field("id") String id,
                               @Field("aliasName") String aliasName,
                               @Field("phone") String phone,
                               @Field("address") String address,
                               @Field("plantArea") String plantArea,
                               @Field("categoryName") String categoryName,
                               @Field("remark") String remark);

    /**
     * 删除农户
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/del")
    Observable<RES> farmerDel(@Field("id") String id);

    /**
     * 大厅农户列表
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/hall/list")
    Observable<RLRES<ArrayList<FarmerHallListBean>>> farmerHallList(@Field("dictValue") String dictValue,
                                                                    @Field("userLongitude") String userLongitude,
                                                                    @Field("userLatitude") String userLatitude,
                                                                    @Field("keyWords") String keyWords,
                                                                    @Field("categoryId") String categoryId,
                                                                    @Field("distance") String distance,
                                                                    @Field("beginDay") String beginDay,
                                                                    @Field("endDay") String endDay,
                                                                    @Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("area") String area,
                                                                    @Field("village") String village,
                                                                    @Field("isCollect") String isCollect,
                                                                    @Field("city") String city);

    /**
     * 终端接口：我的详情
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/my/init")
    Observable<RES<FarmerMyInitBean>> farmerMyInit(@Field("area") String area, @Field("city") String city);

    /**
     * 品类统计
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/categoryStatistics")
    Observable<RES<ArrayList<CategoryStatisticsBean>>> categoryStatistics(@Field("area") String area,
                                                                          @Field("village") String village,
                                                                          @Field("beginDay") String beginDay,
                                                                          @Field("endDay") String endDay,
                                                                          @Field("keyWords") String keyWords,
                                                                          @Field("city") String city);

    /**
     * 品类查询
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> hallCategoryList(@Field("parentId") String parentId);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/hall/collect")
    Observable<RES> hallCollect(@Field("id") String id);

    /**
     * 村庄统计
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/villageStatistics")
    Observable<RES<ArrayList<VillageStatisticsBean>>> villageStatistics(@Field("area") String area,
                                                                        @Field("categoryId") String categoryId,
                                                                        @Field("beginDay") String beginDay,
                                                                        @Field("endDay") String endDay,
                                                                        @Field("keyWords") String keyWords,
                                                                        @Field("city") String city);

    /**
     * 查询农户详情
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/hall/detail")
    Observable<RES<FarmerHallDetailBean>> farmerHallDetail(@Field("id") String id,
                                                           @Field("userLongitude") String userLongitude,
                                                           @Field("userLatitude") String userLatitude);

    /**
     * 联系农户
     */
    @FormUrlEncoded
    @POST("/tapi/farmerInfo/contactFarmer")
    Observable<RES> contactFarmer(@Field("phone") String phone, @Field("farmerId") String farmerId);

    /**
     * 获取分享路径
     */
    @FormUrlEncoded
    @POST("/tapi/share/getPath")
    Observable<RES<PathBean>> getPath(@Field("type") String type, @Field("param") String param);

    /**
     * 流水月份
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/indexDay")
    Observable<RES<FlowIndexDayBean>> flowIndexDay(@Field("queryMonth") String queryMonth);

    /**
     * 添加农户
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/add")
    Observable<RES> farmerAdd(@Field("aliasName") String aliasName,
                              @Field("phone") String phone,
                              @Field("address") String address,
                              @Field("plantArea") String plantArea,
                              @Field("categoryName") String categoryName,
                              @Field("remark") String remark);

    /**
     * 查询客户列表
     *
     * @return
     */
    @POST("/tapi/cash/customer/list")
    Observable<RES<ArrayList<CustomListBean>>> customerList();

    /**
     * 查询客户出账明细
     */
    @FormUrlEncoded
    @POST("/tapi/cash/list")
    Observable<RES<CashListBean>> cashList(@Field("queryMonth") String queryMonth, @Field("cusId") String cusId);

    /**
     * 删除客户
     */
    @FormUrlEncoded
    @POST("/tapi/cash/customer/remove")
    Observable<RES> customerRemove(@Field("cusId") String cusId);

    /**
     * 删除一条出账信息
     */
    @FormUrlEncoded
    @POST("/tapi/cash/remove")
    Observable<RES> cashRemove(@Field("cashNo") String cashNo);

    /**
     * 添加客户
     */
    @FormUrlEncoded
    @POST("/tapi/cash/customer/add")
    Observable<RES> customerAdd(@Field("cusName") String cusName);

    /**
     * 新品类添加
     *
     * @param taskNo
     * @param categoryName
     * @param categoryNo
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/task/category/add")
    Observable<RES> categoryAdd(@Field("taskNo") String taskNo, @Field("categoryName") String categoryName,
                                @Field("categoryNo") String categoryNo);


    /**
     * 删除品类
     */
    @FormUrlEncoded
    @POST("/tapi/task/category/remove")
    Observable<RES> categoryRemove(@Field("taskNo") String taskNo, @Field("categoryName") String categoryName,
                                   @Field("categoryNo") String categoryNo);

    /**
     * 任务品类初始化
     */
    @FormUrlEncoded
    @POST("/tapi/task/category/init")
    Observable<RES<ArrayList<CategoryListBean>>> categoryInit(@Field("taskNo") String taskNo);

    /**
     * 品类历史记录
     */
    @POST("/tapi/task/category/history")
    Observable<RES<ArrayList<String>>> categoryHistory();

    /**
     * 出账创建台账，出账编辑
     *
     * @param customerId
     * @param type
     * @param amount
     * @param billDate
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("/tapi/customer/cash/create")
    Observable<RES> customerCashCreate(@Field("customerId") String customerId, @Field("type") String type,
                                       @Field("amount") String amount, @Field("billDate") String billDate, @Field("remark") String remark);


    /**
     * 删除客户
     */
    @FormUrlEncoded
    @POST("/tapi/customer/delete")
    Observable<RES> customerDelete(@Field("customerId") String customerId);

    /**
     * 添加客户
     */
    @FormUrlEncoded
    @POST("/tapi/customer/add")
    Observable<RES> customerAdd(@Field("aliasName") String aliasName,
                                @Field("phone") String phone,
                                @Field("tel") String tel,
                                @Field("address") String address,
                                @Field("remark") String remark);

    /**
     * 编辑客户
     */
    @FormUrlEncoded
    @POST("/tapi/customer/edit")
    Observable<RES> customerEdit(@Field("customerId") String customerId,
                                 @Field("aliasName") String aliasName,
                                 @Field("tel") String tel,
                                 @Field("address") String address,
                                 @Field("remark") String remark,
                                 @Field("phone") String phone);

    /**
     * 查询单个客户
     */
    @FormUrlEncoded
    @POST("/tapi/customer/detail")
    Observable<RES<CustomerDetailBean>> customerDetail(@Field("customerId") String customerId);

    /**
     * 客户编辑确认
     */
    @FormUrlEncoded
    @POST("/tapi/customer/edit/confirm")
    Observable<RES<EditConfirmBean>> editConfirm(@Field("customerId") String customerId, @Field("phone") String phone);

    /**
     * 远程客户未清额度
     */
    @FormUrlEncoded
    @POST("/tapi/customer/balance/list")
    Observable<RES<CashListBean>> customerBalanceList(@Field("queryMonth") String queryMonth,
                                                      @Field("customerId") String customerId);

    /**
     * 按关键词查询客户
     */
    @FormUrlEncoded
    @POST("/tapi/customer/listByKeyWords")
    Observable<RES<ArrayList<CustomerListBean>>> customerList(@Field("keyWords") String keyWords);

    /**
     * 客户列表
     */
    @FormUrlEncoded
    @POST("/tapi/customer/list")
    Observable<RLRES<ArrayList<CustomerListBean>>> customerList(@Field("keyWords") String keyWords,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    /**
     * 查询出账/收账列表
     */
    @FormUrlEncoded
    @POST("/tapi/customer/cash/list")
    Observable<RES<CashListBean>> customerCashList(@Field("queryMonth") String queryMonth,
                                                   @Field("customerId") String customerId);

    /**
     * 删除台账
     */
    @FormUrlEncoded
    @POST("/tapi/customer/cash/remove")
    Observable<RES> customerCashRemove(@Field("cashNo") String cashNo);

    /**
     * 终端接口：查询单个客户下出账详情人
     */
    @FormUrlEncoded
    @POST("/tapi/flow/customer/address/list")
    Observable<RES<CustomerAddressListBean>> customerAddressList(@Field("customerId") String customerId,
                                                                 @Field("categoryName") String categoryName,
                                                                 @Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime);

    /**
     * 终端接口：农户台账创建
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/cash/create")
    Observable<RES> farmerCashCreate(@Field("marketFarmerId") String marketFarmerId,
                                     @Field("type") String type,
                                     @Field("amount") String amount,
                                     @Field("billDate") String billDate,
                                     @Field("remark") String remark);

    /**
     * 终端接口：客户订单列表
     */
    @FormUrlEncoded
    @POST("/tapi/flow/customer/order/list")
    Observable<RES<ArrayList<CustomerOrderListBean>>> customerOrderList(@Field("customerId") String customerId,
                                                                        @Field("orderCreateTime") String orderCreateTime,
                                                                        @Field("marketName") String marketName,
                                                                        @Field("categoryName") String categoryName);

    /**
     * 终端接口：某农户未清余额
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/cash/balance/list")
    Observable<RES<CashListBean>> farmerBalanceList(@Field("queryMonth") String queryMonth,
                                                    @Field("marketFarmerId") String marketFarmerId);

    /**
     * 终端接口：农户出账信息台帐
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/cash/list")
    Observable<RES<CashListBean>> farmerCashList(@Field("queryMonth") String queryMonth,
                                                 @Field("marketFarmerId") String marketFarmerId);

    /**
     * 终端接口：农户单个品类详情
     */
    @FormUrlEncoded
    @POST("/tapi/flow/farmer/categoryName/detail")
    Observable<RES<RLRES.SummaryBean>> farmerCategoryNameDetail(@Field("farmerPhone") String farmerPhone,
                                                                @Field("categoryName") String categoryName,
                                                                @Field("farmerName") String farmerName,
                                                                @Field("beginTime") String beginTime,
                                                                @Field("endTime") String endTime);

    /**
     * 终端接口：单个客户单个地区详情
     */
    @FormUrlEncoded
    @POST("/tapi/flow/customer/address/detail")
    Observable<RES<RLRES.SummaryBean>> customerAddressDetail(@Field("customerId") String customerId,
                                                             @Field("categoryName") String categoryName,
                                                             @Field("beginTime") String beginTime,
                                                             @Field("endTime") String endTime,
                                                             @Field("marketName") String marketName,
                                                             @Field("orderCreateTime") String orderCreateTime);

    /**
     * 完成接单
     */
    @FormUrlEncoded
    @POST("/tapi/task/complete")
    Observable<RES> taskComplete(@Field("taskNo") String taskNo, @Field("extrasFee") String extrasFee,
                                 @Field("workFee") String workFee, @Field("packFee") String packFee,
                                 @Field("carriageFee") String carriageFee, @Field("agentFee") String agentFee,
                                 @Field("otherFee") String otherFee, @Field("totalFee") String totalFee,
                                 @Field("cost") String cost, @Field("finishNum") String finishNum,
                                 @Field("extend1") String extend1, @Field("extend2") String extend2, @Field("extend3") String extend3,
                                 @Field("extend4") String extend4, @Field("extend5") String extend5, @Field("remark") String remark);


    /**
     * 费用审核
     */
    @FormUrlEncoded
    @POST("/tapi/fee/check")
    Observable<RES> feeCheck(@Field("feeCheckStatus") String feeCheckStatus,
                             @Field("feeCheckReason") String feeCheckReason,
                             @Field("staffId") String staffId);

    /**
     * 填写员工费用
     */
    @FormUrlEncoded
    @POST("/tapi/staff/writeFee")
    Observable<RES> staffWriteFee(@Field("staffId") String staffId,
                                  @Field("manageFee") String manageFee,
                                  @Field("handFee") String handFee,
                                  @Field("workFee") String workFee,
                                  @Field("packFee") String packFee,
                                  @Field("carriageFee") String carriageFee,
                                  @Field("agentFee") String agentFee,
                                  @Field("otherFee") String otherFee,
                                  @Field("extend1") String extend1,
                                  @Field("extend2") String extend2,
                                  @Field("extend3") String extend3,
                                  @Field("extend4") String extend4,
                                  @Field("extend5") String extend5,
                                  @Field("remark") String remark);

    /**
     * 预完成时填写任务费用
     */
    @FormUrlEncoded
    @POST("/tapi/task/pre/writeFee")
    Observable<RES> taskPreWriteFee(@Field("taskNo") String taskNo,
                                    @Field("manageFee") String manageFee,
                                    @Field("handFee") String handFee,
                                    @Field("workFee") String workFee,
                                    @Field("packFee") String packFee,
                                    @Field("carriageFee") String carriageFee,
                                    @Field("agentFee") String agentFee,
                                    @Field("otherFee") String otherFee,
                                    @Field("extend1") String extend1,
                                    @Field("extend2") String extend2,
                                    @Field("extend3") String extend3,
                                    @Field("extend4") String extend4,
                                    @Field("extend5") String extend5,
                                    @Field("remark") String remark,
                                    @Field("relateNo") String relateNo);

    /**
     * 任务成交查询
     */
    @FormUrlEncoded
    @POST("/tapi/task/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> taskCompleteList(@Field("beginTime") String beginTime,
                                                                        @Field("endTime") String endTime, @Field("currentPage") String currentPage,
                                                                        @Field("pageSize") String pageSize);

    /**
     * 系列任务完成列表
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> taskSeriesCompleteList(@Field("startDate") String startDate,
                                                                              @Field("endDate") String endDate,
                                                                              @Field("currentPage") String currentPage,
                                                                              @Field("pageSize") String pageSize);

    /**
     * 员工系列任务完成列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/series/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> staffSeriesCompleteList(@Field("startDate") String startDate,
                                                                               @Field("endDate") String endDate,
                                                                               @Field("currentPage") String currentPage,
                                                                               @Field("pageSize") String pageSize);

    /**
     * 员工系列任务列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/series/list")
    Observable<RLRES<ArrayList<TaskListBean>>> staffSeriesList(@Field("currentPage") String currentPage,
                                                               @Field("pageSize") String pageSize);

    /**
     * 添加流水
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/add")
    Observable<RES> feeFlowAdd(@Field("seriesNo") String seriesNo,
                               @Field("createTime") String createTime,
                               @Field("staffUserId") String staffUserId,
                               @Field("cost") String cost,
                               @Field("finishNum") String finishNum,
                               @Field("price") String price,
                               @Field("categoryNo") String categoryNo,
                               @Field("workFee") String workFee,
                               @Field("packFee") String packFee,
                               @Field("carriageFee") String carriageFee,
                               @Field("agentFee") String agentFee,
                               @Field("manageFee") String manageFee,
                               @Field("handFee") String handFee,
                               @Field("otherFee") String otherFee,
                               @Field("extend1") String extend1,
                               @Field("extend2") String extend2,
                               @Field("extend3") String extend3,
                               @Field("extend4") String extend4,
                               @Field("extend5") String extend5,
                               @Field("remark") String remark,
                               @Field("editType") String editType,
                               @Field("categoryName") String categoryName,
                               @Field("taskTitle") String taskTitle,
                               @Field("staffNickName") String staffNickName);

    /**
     * 保存私有流水
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/private/save")
    Observable<RES> feeFlowPrivateAdd(@Field("privateflowId") String privateFlowId,
                                      @Field("seriesNo") String seriesNo,
                                      @Field("createTime") String createTime,
                                      @Field("staffUserId") String staffUserId,
                                      @Field("cost") String cost,
                                      @Field("finishNum") String finishNum,
                                      @Field("price") String price,
                                      @Field("categoryNo") String categoryNo,
                                      @Field("workFee") String workFee,
                                      @Field("packFee") String packFee,
                                      @Field("carriageFee") String carriageFee,
                                      @Field("agentFee") String agentFee,
                                      @Field("manageFee") String manageFee,
                                      @Field("handFee") String handFee,
                                      @Field("otherFee") String otherFee,
                                      @Field("extend1") String extend1,
                                      @Field("extend2") String extend2,
                                      @Field("extend3") String extend3,
                                      @Field("extend4") String extend4,
                                      @Field("extend5") String extend5,
                                      @Field("remark") String remark,
                                      @Field("editType") String editType,
                                      @Field("staffNickName") String staffNickName,
                                      @Field("taskNo") String taskNo);

    /**
     * 删除私有流水
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/private/del")
    Observable<RES> feeFlowPrivateDel(@Field("privateflowId") String privateFlowId);

    /**
     * 流水人员列表
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/user/list")
    Observable<RES<ArrayList<BossAgentBean>>> feeFlowUserList(@Field("seriesNo") String seriesNo,
                                                              @Field("createTime") String createTime,
                                                              @Field("keyWords") String keyWords);

    /**
     * 订单流水添加
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/order/add")
    Observable<RES> flowOrderAdd(@Field("orderNo") String orderNo,
                                 @Field("cost") String cost,
                                 @Field("finishNum") String finishNum,
                                 @Field("price") String price);

    /**
     * 任务品类查询
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> flowCategoryList(@Field("staffUserId") String staffUserId,
                                                                  @Field("createTime") String createTime,
                                                                  @Field("seriesNo") String seriesNo,
                                                                  @Field("keyWords") String keyWords);

    /**
     * 品类统计查询后明细品类按钮点击查询
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/category/order/list")
    Observable<RES<ArrayList<FlowCategoryCollectBean.CategoryListBean>>> flowCategoryOrderList(@Field("superiorStaffId") String superiorStaffId,
                                                                                               @Field("secondStaffId") String secondStaffId,
                                                                                               @Field("categoryName") String categoryName,
                                                                                               @Field("type") String type,
                                                                                               @Field("kpyId") String kpyId);

    /**
     * 品类统计系列任务
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/category/collect")
    Observable<RES<FlowCategoryCollectBean>> flowCategoryCollect(@Field("superiorStaffId") String superiorStaffId,
                                                                 @Field("secondStaffId") String secondStaffId,
                                                                 @Field("type") String type,
                                                                 @Field("kpyId") String kpyId);

    /**
     * 任务统计加价列表、经纪人加价列表
     */
    @FormUrlEncoded
    @POST("/tapi/fee/staff/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeStaffList(@Field("staffType") String staffType,
                                                                             @Field("staffId") String staffId,
                                                                             @Field("mTaskNo") String mTaskNo,
                                                                             @Field("marketId") String marketId,
                                                                             @Field("startDate") String startDate,
                                                                             @Field("endDate") String endDate,
                                                                             @Field("currentPage") String currentPage,
                                                                             @Field("pageSize") String pageSize);

    /**
     * 品类查询统计加价品类====任务品类列表
     */
    @FormUrlEncoded
    @POST("/tapi/fee/seriesHis/task/list")
    Observable<RES<TaskFeeListBean>> seriesHisTaskList(@Field("seriesNo") String seriesNo,
                                                       @Field("startDate") String startDate,
                                                       @Field("endDate") String endDate);

    /**
     * 品类查询统计加价品类====任务人员列表(人员查询数据)
     */
    @FormUrlEncoded
    @POST("/tapi/fee/series/task/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeSeriesTaskList(@Field("seriesNo") String seriesNo,
                                                                                  @Field("startDate") String startDate,
                                                                                  @Field("endDate") String endDate,
                                                                                  @Field("currentPage") String currentPage,
                                                                                  @Field("pageSize") String pageSize,
                                                                                  @Field("type") String type,
                                                                                  @Field("userId") String userId);

    /**
     * 品类查询统计加价品类====任务人员详情列表(人员查询数据详情)
     */
    @FormUrlEncoded
    @POST("/tapi/fee/series/staff/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeSeriesStaffList(@Field("seriesNo") String seriesNo,
                                                                                   @Field("startDate") String startDate,
                                                                                   @Field("endDate") String endDate,
                                                                                   @Field("currentPage") String currentPage,
                                                                                   @Field("pageSize") String pageSize);

    /**
     * 按开票员查询系列任务费用
     */
    @FormUrlEncoded
    @POST("/tapi/staff/listSeriesTaskFeeByKpy")
    Observable<RES<ListSeriesTaskFeeByKpyBean>> listSeriesTaskFeeByKpy(@Field("seriesNo") String seriesNo,
                                                                       @Field("startDate") String startDate,
                                                                       @Field("endDate") String endDate,
                                                                       @Field("kpyId") String kpyId);

    /**
     * 按开票员查询系列任务费用日志
     */
    @FormUrlEncoded
    @POST("/tapi/staff/listSeriesTaskFeeLogByKpy")
    Observable<RLRES<ArrayList<ListSeriesTaskFeeLogByKpyBean>>> listSeriesTaskFeeLogByKpy(@Field("seriesNo") String seriesNo,
                                                                                          @Field("startDate") String startDate,
                                                                                          @Field("endDate") String endDate,
                                                                                          @Field("kpyId") String kpyId,
                                                                                          @Field("currentPage") String currentPage,
                                                                                          @Field("pageSize") String pageSize);

    /**
     * 按照日期查询，流水信息，系列任务log信息
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/seriesTask/getLogList")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> flowSeriesTaskLogList(@Field("seriesNo") String seriesNo,
                                                                          @Field("currentPage") String currentPage,
                                                                          @Field("pageSize") String pageSize);

    /**
     * 根据用户id查询--》任务流水
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/index")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeIndex(@Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize);


    /**
     * 按日期查询，系列任务中具体的流水信息
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/staff/detail")
    Observable<RES<TaskFeeInitBean>> flowStaffDetail(@Field("staffUserId") String staffUserId,
                                                     @Field("createTime") String createTime,
                                                     @Field("seriesNo") String seriesNo);

    /**
     * 按照日期查询，流水信息，最终log汇总页面
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/index/getLogList")
    Observable<RES<FlowIndexDayBean>> flowIndexLogList(@Field("queryMonth") String queryMonth);

    /**
     * 流水查询===任务因子
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/list")
    Observable<RES<ArrayList<TallyRecordBean>>> feeFlowList(@Field("taskNo") String taskNo,
                                                            @Field("staffId") String staffId,
                                                            @Field("taskType") String taskType);

    /**
     * 预完成初始化
     */
    @FormUrlEncoded
    @POST("/tapi/staff/complete/init")
    Observable<RES<PreCompleteInitBean>> taskPreCompleteInit(@Field("staffId") String staffId);

    /**
     * 员工完成
     */
    @FormUrlEncoded
    @POST("/tapi/staff/complete")
    Observable<RES> staffComplete(@Field("finishNum") String finishNum, @Field("staffId") String staffId);

    /**
     * 完成接单页面
     */
    @FormUrlEncoded
    @POST("/tapi/task/complete/init")
    Observable<RES<TaskCompleteInitBean>> taskCompleteInit(@Field("taskNo") String taskNo);

    /**
     * 点击预完成接单,创建任务系列
     */
    @FormUrlEncoded
    @POST("/tapi/task/pre/complete")
    Observable<RES> taskPreComplete(@Field("taskNo") String taskNo, @Field("extrasFee") String extrasFee,
                                    @Field("workFee") String workFee, @Field("packFee") String packFee,
                                    @Field("carriageFee") String carriageFee, @Field("agentFee") String agentFee,
                                    @Field("otherFee") String otherFee,
                                    @Field("extend1") String extend1, @Field("extend2") String extend2, @Field("extend3") String extend3,
                                    @Field("extend4") String extend4, @Field("extend5") String extend5, @Field("remark") String remark,
                                    @Field("cost") String cost, @Field("finishNum") String finishNum, @Field("relateNo") String relateNo);

    /**
     * 调度经纪人的品类
     */
    @FormUrlEncoded
    @POST("/tapi/task/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> categoryList(@Field("staffId") String staffId);

    /**
     * 员工品类添加
     */
    @FormUrlEncoded
    @POST("/tapi/staff/category/add")
    Observable<RES> staffCategoryAdd(@Field("staffId") String staffId, @Field("categoryNos") String categoryNos);

    /**
     * 员工品类删除
     */
    @FormUrlEncoded
    @POST("/tapi/staff/category/delete")
    Observable<RES> staffCategoryDelete(@Field("staffId") String staffId, @Field("categoryNo") String categoryNo);

    /**
     * 员工品类初始化
     */
    @FormUrlEncoded
    @POST("/tapi/staff/category/init")
    Observable<RES<ArrayList<CategoryListBean>>> staffCategoryInit(@Field("staffId") String staffId);

    /**
     * 员工品类列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> staffCategoryList(@Field("staffId") String staffId);

    /**
     * 员工详情
     */
    @FormUrlEncoded
    @POST("/tapi/staff/detail")
    Observable<RES<TaskDetailBean>> staffDetail(@Field("staffId") String staffId, @Field("userType") String userType);

    /**
     * 任务添加经纪人
     */
    @FormUrlEncoded
    @POST("/tapi/task/agent/add")
    Observable<RES> taskAgentAdd(@Field("taskNo") String taskNo, @Field("agentIds") String agentIds);

    /**
     * 暂停和恢复经纪人
     */
    @FormUrlEncoded
    @POST("/tapi/task/agent/stop")
    Observable<RES> taskAgentStop(@Field("taskStaffId") String taskStaffId);

    /**
     * 员工经纪开关
     */
    @FormUrlEncoded
    @POST("/tapi/staff/agent/onOff")
    Observable<RES> staffAgentStop(@Field("taskStaffId") String taskStaffId);

    /**
     * 修改任务标题
     */
    @FormUrlEncoded
    @POST("/tapi/task/editTitle")
    Observable<RES> taskEditTitle(@Field("taskTitle") String taskTitle, @Field("taskNo") String taskNo);

    /**
     * 修改任务数量
     */
    @FormUrlEncoded
    @POST("/tapi/task/editTaskNum")
    Observable<RES> taskEditTaskNum(@Field("taskNo") String taskNo, @Field("taskNum") String taskNum);

    /**
     * 费用支付
     */
    @FormUrlEncoded
    @POST("/tapi/fee/pay")
    Observable<RES> feePay(@Field("password") String password,
                           @Field("feePayType") String feePayType,
                           @Field("staffId") String staffId);

    /**
     * 添加等级
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/add")
    Observable<RES> gradeAdd(@Field("secondStaffId") String secondStaffId, @Field("staffGradeJson") String staffGradeJson);

    /**
     * 等级配置列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/config/list")
    Observable<RES<ArrayList<String>>> gradeConfigList(@Field("gradeName") String gradeName);

    /**
     * 删除等级配置
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/config/del")
    Observable<RES> gradeConfigDel(@Field("gradeName") String gradeName);

    /**
     * 编辑等级
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/edit")
    Observable<RES> gradeEdit(@Field("id") String id, @Field("gradeName") String gradeName, @Field("spec") String spec, @Field("unit") String unit);

    /**
     * 单日等级列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/singleDay/list")
    Observable<RES<GradeManyDayListBean>> gradeSingleDayList(@Field("secondStaffId") String secondStaffId, @Field("type") String type);

    /**
     * 多日等级详情
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/manyDay/detail")
    Observable<RES<ArrayList<GradeManyDayDetailBean>>> gradeManyDayDetail(@Field("seriesNo") String seriesNo,
                                                                          @Field("beginTime") String beginTime,
                                                                          @Field("endTime") String endTime,
                                                                          @Field("sysUserId") String sysUserId);

    /**
     * 多日等级列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/manyDay/list")
    Observable<RES<GradeManyDayListBean>> gradeManyDayList(@Field("seriesNo") String seriesNo,
                                                           @Field("beginTime") String beginTime,
                                                           @Field("endTime") String endTime,
                                                           @Field("type") String type,
                                                           @Field("sysUserId") String sysUserId);

    /**
     * 按规格和单位查询等级
     */
    @FormUrlEncoded
    @POST("/tapi/staff/grade/selectStaffGradeListBySpecAndUnit")
    Observable<RES<ArrayList<ScaleDetailBean>>> getScaleDetail(@Field("taskNo") String taskNo,
                                                               @Field("gradeName") String gradeName,
                                                               @Field("unit") String unit,
                                                               @Field("sysUserId") String sysUserId);

    /**
     * 根据日期查询某轮任务里关联的任务
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/seriesTask/detail")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeSeriesTaskDetail(@Field("seriesNo") String seriesNo,
                                                                             @Field("currentPage") String currentPage,
                                                                             @Field("pageSize") String pageSize,
                                                                             @Field("queryMonth") String queryMonth);

    /**
     * 员工费用初始化
     */
    @FormUrlEncoded
    @POST("/tapi/staff/initFee")
    Observable<RES<TaskFeeInitBean>> staffInitFee(@Field("staffId") String staffId, @Field("bossStaffId") String bossStaffId);

    /**
     * 员工费用列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/fee/list")
    Observable<RES<TaskFeeListBean>> staffFeeList(@Field("staffId") String staffId);

    /**
     * 员工费用初始化（任务）
     */
    @FormUrlEncoded
    @POST("/tapi/staff/fee/init")
    Observable<RES<TaskFeeInitBean>> taskFeeInit(@Field("staffId") String staffId);

    /**
     * 获取过磅重量
     */
    @FormUrlEncoded
    @POST("/tapi/weightBridge/obtain")
    Observable<RES<WeightBean>> getWeight(@Field("no") String no);

    /**
     * 添加任务合伙人
     */
    @FormUrlEncoded
    @POST("/tapi/task/agent-partner/add")
    Observable<RES> taskAgentPartnerAdd(@Field("taskNo") String taskNo, @Field("memberRelationId") String memberRelationId);

    /**
     * 任务费用列表
     */
    @FormUrlEncoded
    @POST("/tapi/task/fee/list")
    Observable<RES<TaskFeeListBean>> taskFeeList(@Field("taskNo") String taskNo);

    /**
     * 解除员工
     */
    @FormUrlEncoded
    @POST("/tapi/staff/relieve")
    Observable<RES> staffRelieve(@Field("staffId") String staffId);

    /**
     * 加入调度
     */
    @FormUrlEncoded
    @POST("/tapi/staff/second/add")
    Observable<RES> staffSecondAdd(@Field("staffId") String staffId,
                                   @Field("memberRelationId") String memberRelationId);

    /**
     * 删除任务员工
     */
    @FormUrlEncoded
    @POST("/tapi/task//staff/delete")
    Observable<RES> taskStaffDelete(@Field("staffId") String staffId);

    /**
     * 任务流水===调度
     */
    @FormUrlEncoded
    @POST("/tapi/task/series/list")
    Observable<RLRES<ArrayList<RecordBean>>> taskSeriesList(@Field("beginTime") String beginTime,
                                                            @Field("endTime") String endTime,
                                                            @Field("kpyId") String kpyId,
                                                            @Field("currentPage") String currentPage,
                                                            @Field("pageSize") String pageSize);

    /**
     * 农户流水列表
     */
    @FormUrlEncoded
    @POST("/tapi/flow/farmer/list")
    Observable<RLRES<ArrayList<RecordBean>>> flowFarmerList(@Field("beginTime") String beginTime,
                                                            @Field("endTime") String endTime,
                                                            @Field("dictValue") String dictValue,
                                                            @Field("categoryName") String categoryName,
                                                            @Field("currentPage") String currentPage,
                                                            @Field("pageSize") String pageSize);

    /**
     * 农户流水详情
     */
    @FormUrlEncoded
    @POST("/tapi/flow/farmer/detail")
    Observable<RLRES<ArrayList<RecordBean>>> flowFarmerDetail(@Field("beginTime") String beginTime,
                                                              @Field("endTime") String endTime,
                                                              @Field("farmerName") String farmerName,
                                                              @Field("farmerPhone") String farmerPhone,
                                                              @Field("dictValue") String dictValue,
                                                              @Field("categoryName") String categoryName,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 员工交易列表
     */
    @FormUrlEncoded
    @POST("/tapi/staff/list")
    Observable<RLRES<ArrayList<RecordBean>>> staffList(@Field("startDate") String startDate,
                                                       @Field("endDate") String endDate,
                                                       @Field("dictValue") String dictValue,
                                                       @Field("categoryName") String categoryName,
                                                       @Field("currentPage") String currentPage,
                                                       @Field("pageSize") String pageSize);

    /**
     * 系列任务员工流水详情
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/seriesStaff/detail")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeSeriesStaffDetail(@Field("seriesNo") String seriesNo,
                                                                              @Field("currentPage") String currentPage,
                                                                              @Field("pageSize") String pageSize,
                                                                              @Field("queryMonth") String queryMonth,
                                                                              @Field("logFlag") String logFlag);

    /**
     * 任务小计详情
     */
    @FormUrlEncoded
    @POST("/tapi/task/subtotal/detail")
    Observable<RES<TaskSubtotalDetailBean>> taskSubtotalDetail(@Field("seriesNo") String seriesNo,
                                                               @Field("startDate") String startDate,
                                                               @Field("endDate") String endDate);

    /**
     * 员工小计详情
     */
    @FormUrlEncoded
    @POST("/tapi/staff/subtotal/detail")
    Observable<RES<TaskSubtotalDetailBean>> staffSubtotalDetail(@Field("seriesNo") String seriesNo,
                                                                @Field("startDate") String startDate,
                                                                @Field("endDate") String endDate);

    /**
     * ===调度参与者===
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/taskStaff/detail")
    Observable<RES<TallyBookCollectionBean>> staffFeeTaskStaffDetail(@Field("staffId") String staffId);

    /**
     * ===调度任务===
     */
    @FormUrlEncoded
    @POST("/tapi/fee/flow/task/detail")
    Observable<RES<TallyBookCollectionBean>> staffFeeTaskDetail(@Field("taskNo") String taskNo);

    /**
     * 任务关联詳情
     */
    @FormUrlEncoded
    @POST("/tapi/staff/series/staff/detail")
    Observable<RES<CustomerAddressListBean>> staffSeriesStaffDetail(@Field("startDate") String startDate,
                                                                    @Field("endDate") String endDate,
                                                                    @Field("seriesNo") String seriesNo,
                                                                    @Field("staffUserId") String staffUserId,
                                                                    @Field("categoryName") String categoryName);

    /**
     * 任务综合详情
     */
    @FormUrlEncoded
    @POST("/tapi/task/staff/detail")
    Observable<RES<TaskStaffDetailBean>> taskStaffDetail(@Field("mTaskNo") String mTaskNo,
                                                         @Field("taskStaffId") String taskStaffId,
                                                         @Field("marketId") String marketId,
                                                         @Field("type") String type);

    /**
     * 微信分享
     */
    @POST("/tapi/vip/wxShare")
    Observable<RES> vipWxShare();

    //===会员中心===

    /**
     * 获取会员信息
     */
    @POST("/tapi/vip/detail")
    Observable<RES<VipDetailBean>> vipDetail();

    /**
     * 获取会员任务详情
     */
    @POST("/tapi/vip/task/detail")
    Observable<RES<VipTaskDetailBean>> vipTaskDetail();

    /**
     * 获取开通记录
     */
    @FormUrlEncoded
    @POST("/tapi/vip/flow/list")
    Observable<RLRES<ArrayList<OpenRecordBean>>> vipFlowList(@Field("currentPage") String currentPage,
                                                             @Field("pageSize") String pageSize);

    /**
     * ===开通创建支付订单===
     */
    @POST("/tapi/vip/toPay")
    Observable<RES<WeChatPayInfo>> vipToPay();

    /**
     * 继续支付开通
     */
    @FormUrlEncoded
    @POST("/tapi/vip/rePay")
    Observable<RES<WeChatPayInfo>> vipRePay(@Field("flowNo") String flowNo);

    /***
     * 采购列表
     */
    @FormUrlEncoded
    @POST("/tapi/purchase/list")
    Observable<RLRES<ArrayList<PurchaseListBean>>> getPurchaseList(@Field("status") String status,
                                                                   @Field("keyWords") String keyWords,
                                                                   @Field("currentPage") String currentPage,
                                                                   @Field("pageSize") String pageSize);

    /***
     * 拒绝采购
     */
    @FormUrlEncoded
    @POST("/tapi/purchase/reject")
    Observable<RES> purchaseReject(@Field("bidNo") String bidNo);

    /**
     * 行情：按品类查询
     */
    @FormUrlEncoded
    @POST("/tapi/price/category/detail")
    Observable<RES<ArrayList<MarketQuotationBean>>> priceCategoryDetail(@Field("releaseTimeString") String releaseTimeString,
                                                                        @Field("categoryName") String categoryName);

    /**
     * 行情列表
     */
    @FormUrlEncoded
    @POST("/tapi/price/category/list")
    Observable<RES<ArrayList<MarketQuotationBean>>> priceCategoryList(@Field("releaseTimeString") String releaseTimeString);

    /**
     * 农户报表：与老板交易详情
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/report/boss/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> reportBossDetail(@Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime,
                                                                 @Field("categoryName") String categoryName,
                                                                 @Field("bossId") String bossId,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * 农户报表：老板列表
     */
    @FormUrlEncoded
    @POST("/tapi/farmer/report/boss/list")
    Observable<RLRES<ArrayList<ReportBossListBean>>> reportBossList(@Field("beginTime") String beginTime,
                                                                    @Field("endTime") String endTime,
                                                                    @Field("keyWords") String keyWords,
                                                                    @Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("dictValue") String dictValue,
                                                                    @Field("categoryName") String categoryName);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("/tapi/friend/add")
    Observable<RES> friendAdd(@Field("id") String id);

    /**
     * 好友老板详情
     */
    @FormUrlEncoded
    @POST("/tapi/friend/boss/detail")
    Observable<RES<FriendBossDetailBean>> friendBossDetail(@Field("uuid") String uuid,
                                                           @Field("phone") String phone,
                                                           @Field("friendId") String friendId);

    /**
     * 好友老板列表
     */
    @FormUrlEncoded
    @POST("/tapi/friend/boss/list")
    Observable<RLRES<ArrayList<CollectionBean>>> friendBossList(@Field("keyWords") String keyWords,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("/tapi/friend/delete")
    Observable<RES> friendDelete(@Field("friendIds") String friendIds);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/tapi/msg/list")
    Observable<RLRES<ArrayList<MsgBean>>> getMsgList(@Field("currentPage") String currentPage,
                                                     @Field("pageSize") String pageSize);

    /**
     * 消息详情
     */
    @FormUrlEncoded
    @POST("/tapi/msg/detail")
    Observable<RES<MsgDetailBean>> getMsgDetail(@Field("msgId") String msgId);

    /**
     * 未读消息数
     */
    @POST("/tapi/msg/isNotViewCount")
    Observable<RES<NotReadMsgBean>> getNotReadMsg();

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("/tapi/msg/delete")
    Observable<RES> deleteMsg(@Field("msgId") String msgId);

    /**
     * 全部已读
     */
    @POST("/tapi/msg/allRead")
    Observable<RES> readAllMsg();

    /**
     * 单条已读
     */
    @FormUrlEncoded
    @POST("/tapi/msg/singleRead")
    Observable<RES> readOneMsg(@Field("msgId") String msgId);

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("/tapi/msg/article/detail")
    Observable<RES<MsgArticleDetailBean>> msgArticleDetail(@Field("articleId") String articleId);

    /**
     * 文章列表
     */
    @FormUrlEncoded
    @POST("/tapi/msg/article/list")
    Observable<RLRES<ArrayList<MsgArticleListBean>>> msgArticleList(@Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize);


}
