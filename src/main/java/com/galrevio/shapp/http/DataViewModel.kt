/*
 * Wires the app's server requests to its screens through one view model. Each public method starts
 * a request with launchGo, inherited from BaseViewModel. The method then either stores the
 * repository result in one of the MutableLiveData fields or passes the repository to a top-level
 * request helper. Screens observe those fields, so results arrive as value changes rather than as
 * return values. The mutable pageIndex is read inside each paged request's block, so callers set
 * it before calling, and every list shares that one number. User-scoped requests read the current
 * user's id from CommonUserManager inside the block instead of receiving it as an argument.
 */
package com.galrevio.shapp.http

import androidx.lifecycle.MutableLiveData
import com.galrevio.mv.base.BaseViewModel
import com.galrevio.mv.utils.Tools
import com.galrevio.shapp.bean.CommonUserBean
import com.galrevio.shapp.bean.HomeData
import com.galrevio.shapp.bean.JiangNangBean
import com.galrevio.shapp.bean.MyCollBean
import com.galrevio.shapp.bean.MyThinkBean
import com.galrevio.shapp.bean.SwitchBean
import com.galrevio.shapp.bean.VideoInfo
import com.galrevio.shapp.bean.bill.BillInfoBean
import com.galrevio.shapp.bean.bill.BillTypeBean
import com.galrevio.shapp.bean.bill.YearBillBean
import com.galrevio.shapp.bean.mz.MzHomeData
import com.galrevio.shapp.bean.mz.MzInventory
import com.galrevio.shapp.bean.mz.MzMyPageData
import com.galrevio.shapp.bean.mz.MzMyType
import com.galrevio.shapp.bean.mz.MzNews
import com.galrevio.shapp.bean.mz.MzType
import com.galrevio.shapp.bean.mz.MzVdeoInfo
import com.galrevio.shapp.manager.CommonUserManager

class DataViewModel : BaseViewModel() {

    /**
     * Built by dataRepositoryFactory on first access and then reused by every request this view
     * model starts.
     */
    val dataRepository: DataRepository by lazy { dataRepositoryFactory() }

    /**
     * Starts at 1 and is never changed here; callers that page through results must advance or
     * reset it themselves before the next call.
     */
    var pageIndex: Int = 1

    /**
     * Shared by delUser and getAppVersion, so an observer cannot tell from the value alone which
     * request produced it.
     */
    val requestSuccess: MutableLiveData<String> = MutableLiveData<String>()
    val homeData: MutableLiveData<HomeData> = MutableLiveData<HomeData>()
    val jiangNangLd: MutableLiveData<List<JiangNangBean>> = MutableLiveData()
    /**
     * Filled by both getVideoInfo and searchVideo, so whichever finishes last overwrites the
     * other's list; videoLd2 receives only getVideoInfoRem.
     */
    val videoLd: MutableLiveData<List<VideoInfo>> = MutableLiveData()
    val videoLd2: MutableLiveData<List<VideoInfo>> = MutableLiveData()
    val collLd: MutableLiveData<String> = MutableLiveData()
    val myCollLd: MutableLiveData<List<MyCollBean>> = MutableLiveData()
    val myThinkLd: MutableLiveData<List<MyThinkBean>> = MutableLiveData()
    val userLd: MutableLiveData<CommonUserBean> = MutableLiveData()
    val sendCodeLd: MutableLiveData<String> = MutableLiveData()
    val switchLd: MutableLiveData<SwitchBean> = MutableLiveData()
    val mzHomeDataLd: MutableLiveData<MzHomeData> = MutableLiveData()
    val mzTypeLd: MutableLiveData<List<MzType>> = MutableLiveData()
    val mzNewsLd: MutableLiveData<List<MzNews>> = MutableLiveData()
    val myTypeLd: MutableLiveData<List<MzMyType>> = MutableLiveData()
    val mzVideoLd: MutableLiveData<List<MzVdeoInfo>> = MutableLiveData()
    val mzInventoryLd: MutableLiveData<List<MzInventory>> = MutableLiveData()
    val mzMyPageData: MutableLiveData<MzMyPageData> = MutableLiveData()
    val delSuccessLd: MutableLiveData<String> = MutableLiveData()
    val iconLd: MutableLiveData<List<String>> = MutableLiveData()
    val billTypeLd: MutableLiveData<List<BillTypeBean>> = MutableLiveData()
    val billInfoLd: MutableLiveData<List<BillInfoBean>> = MutableLiveData()
    val yearBillLd: MutableLiveData<YearBillBean> = MutableLiveData()

    /**
     * 获取首页数据
     */
    fun getHomeData() {
        launchGo({
            // Assigning LiveData.value must happen on the main thread, so this assignment relies
            // on launchGo running the block there.
            homeData.value = dataRepository.getHomeData()
        })
    }

    fun getHomeChildData(pageType: Int) {
        launchGo({
            // The helper receives the repository explicitly, so it uses the same lazily built
            // instance as the rest of this class.
            homeChildData(pageType, dataRepository)
        })
    }

    //获取影片
    fun getVideoInfo() {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            // The current pageIndex is copied into the map when the block runs, not when
            // getVideoInfo is called.
            params["pageIndex"] = pageIndex
            videoLd.value = dataRepository.getVideoInfo(params)
        })
    }

    fun getVideoInfoRem() {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            // Sends an empty parameter map, so the result does not depend on pageIndex or the
            // user.
            videoLd2.value = dataRepository.getVideoInfoRem(params)
        })
    }

    fun collTopic(id: Int, type: Int) {
        launchGo({
            collTopicRequest(id, type, dataRepository)
        })
    }

    fun getMyCollInfo() {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            params["pageIndex"] = pageIndex
            // The user id is read at request time, so this request uses whichever user
            // CommonUserManager holds when the block executes.
            params["userId"] = CommonUserManager.getUserInfo().id
            myCollLd.value = dataRepository.getMyCollInfo(params)
        })
    }

    fun commitToSer(content: String, selPicPath: ArrayList<String>, mySelBean: MyCollBean?) {
        launchGo({
            // mySelBean may be null and is passed through unchanged; the helper takes the bean
            // before the picture paths, which is the reverse of this method's parameter order.
            commitToSerRequest(content, mySelBean, selPicPath, dataRepository)
        })
    }

    fun getMyThink() {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            params["pageIndex"] = pageIndex
            params["userId"] = CommonUserManager.getUserInfo().id
            myThinkLd.value = dataRepository.getMyThink(params)
        })
    }

    /**
     * 登录
     */
    fun login(name: String, pwd: String) {
        launchGo({
            loginRequest(name, pwd, dataRepository)
        })
    }

    fun getPhoneCode(phone: String, isRegister: Boolean) {
        launchGo({
            phoneCodeRequest(phone, isRegister, dataRepository)
        })
    }

    fun resetPwd(userName: String, code: String, pwd: String) {
        launchGo({
            resetPwdRequest(userName, code, pwd, dataRepository)
        })
    }

    fun register(userName: String, nickName: String, code: String, pwdAgain: String) {
        launchGo({
            // The helper's parameter order differs from register's own (pwdAgain before code), so
            // positions here must stay in step with the helper's signature.
            registerRequest(userName, nickName, pwdAgain, code, dataRepository)
        })
    }

    fun changeHeadPic(compressPath: String) {
        launchGo({
            changeHeadPicRequest(compressPath, dataRepository)
        })
    }

    fun updateUser(name: String, sign: String) {
        launchGo({
            updateUserRequest(name, sign, dataRepository)
        })
    }

    fun delUser() {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            // The account id sent comes from the stored user info rather than from a parameter.
            params["id"] = CommonUserManager.getUserInfo().id
            requestSuccess.value = dataRepository.delUser(params)
        })
    }

    fun feedBack(des: String, cons: String) {
        launchGo({
            feedBackRequest(des, cons, dataRepository)
        })
    }

    fun getAppVersion() {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            // Sends the installed app's version code from Tools; the server's reply is stored as a
            // plain string in requestSuccess.
            params["versionCode"] = Tools.getAppVersionCode()
            requestSuccess.value = dataRepository.getAppVersion(params)
        })
    }

    fun searchJiangNan(key: String) {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            params["pageIndex"] = pageIndex
            params["key"] = key
            // Uses the shared pageIndex together with the search key, so page 2 of one key
            // followed by a new key still asks for page 2.
            jiangNangLd.value = dataRepository.searchJiangNan(params)
        })
    }

    //视频搜索
    fun searchVideo(key: String) {
        launchGo({
            val params: HashMap<String, Any> = HashMap()
            params["pageIndex"] = pageIndex
            params["key"] = key
            videoLd.value = dataRepository.searchVideo(params)
        })
    }

    fun getSwitch() {
        launchGo({
            // Both the outer and the inner launch pass isShowDialog = false, so this request is
            // started without the dialog flag at either level.
            launchGo({
                switchRequest(dataRepository)
            }, isShowDialog = false)
        }, isShowDialog = false)
    }

    /**
     * 获取首页数据
     */
    fun getMainData() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            // Sends an empty map, as getTypeInfo and getBillIcon do too.
            mzHomeDataLd.value = dataRepository.getMainData(param)
        })
    }

    fun getTypeInfo() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            mzTypeLd.value = dataRepository.getTypeInfo(param)
        })
    }

    fun getSkillInfo(typeId: Int) {
        launchGo({
            skillInfoRequest(typeId, dataRepository)
        })
    }

    fun createMyType(typeName: String) {
        launchGo({
            createMyTypeRequest(typeName, dataRepository)
        })
    }

    fun getMyType() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            param["userId"] = CommonUserManager.getUserInfo().id
            // The list is scoped to the current user's id and is not paged.
            myTypeLd.value = dataRepository.getMyType(param)
        })
    }

    fun getVideoList() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            param["pageIndex"] = pageIndex
            mzVideoLd.value = dataRepository.getVideoList(param)
        })
    }

    fun saveInventory(
        buyTime: String,
        myType: MzMyType,
        reason: String,
        price: String,
        createTime: String,
        endTime: String,
        position: String,
        selPicPath: ArrayList<String>
    ) {
        launchGo({
            // The helper takes these values in a different order than saveInventory declares them
            // (myType and position first, price last), so reordering either side silently swaps
            // fields.
            saveInventoryRequest(
                myType,
                position,
                endTime,
                createTime,
                selPicPath,
                buyTime,
                reason,
                price,
                dataRepository
            )
        })
    }


    fun getMyInventory(type: Int) {
        launchGo({
            myInventoryRequest(type, dataRepository)
        })

    }

    fun getAdventData() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            param["userId"] = CommonUserManager.getUserInfo().id
            // Sends a fixed day value of 30 together with the user id and the current page.
            param["day"] = 30
            param["pageIndex"] = pageIndex
            mzInventoryLd.value = dataRepository.getAdventData(param)
        })
    }

    fun getInvBuyType(typeId: Int) {
        launchGo({
            invBuyTypeRequest(typeId, dataRepository)
        })
    }

    fun getMyPageData() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            param["userId"] = CommonUserManager.getUserInfo().id
            // The whole page payload arrives as one MzMyPageData object rather than a list.
            mzMyPageData.value = dataRepository.getMyPageData(param)
        })
    }

    fun delMyType(id: Int) {
        launchGo({
            delMyTypeRequest(id, dataRepository)
        })
    }

    fun search(key: String) {
        launchGo({
            searchRequest(key, dataRepository)
        })
    }

    fun getBillIcon() {
        launchGo({
            val param: HashMap<String, Any> = HashMap()
            iconLd.value = dataRepository.getBillIcon(param)
        })
    }


    fun createBillType(name: String, selUrl: String, isOut: Boolean) {
        launchGo({
            // The argument order is isOut, selUrl, name, which is the reverse of createBillType's
            // parameters.
            createBillTypeRequest(isOut, selUrl, name, dataRepository)
        })
    }

    fun getUserBillType(type: Int) {
        launchGo({
            userBillTypeRequest(type, dataRepository)
        })
    }

    fun createUserBill(isOut: Int, id: Int, price: String, selTime: String, selPath: String) {
        launchGo({
            // Here isOut is an Int, while createBillType takes a Boolean; the helper receives
            // selTime first and selPath last.
            createUserBillRequest(selTime, price, id, isOut, selPath, dataRepository)
        })
    }

    fun getUserBillByMonth(id: Int, year: String, month: String) {
        launchGo({
            // Only year and month are forwarded to the helper.
            userBillByMonthRequest(year, month, dataRepository)
        })
    }

    fun getUserBillByYear(year: String) {
        launchGo({
            userBillByYearRequest(year, dataRepository)
        })
    }

    fun delUserBillById(id: Int) {
        launchGo({
            // The id is passed straight to the helper; any change to the bill lists has to come
            // from that helper or from a later fetch.
            delUserBillByIdRequest(id, dataRepository)
        })
    }

    fun getUserAllBillByType(type: Int) {
        launchGo({
            // The type value is forwarded unchanged; as with the other helper-based calls, this
            // method writes to no LiveData directly.
            userAllBillByTypeRequest(type, dataRepository)
        })
    }
}
