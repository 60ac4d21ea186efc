/*
 * Exposes the app's remote requests as suspend functions that coroutine callers await, each
 * handing its arguments straight to the injected DataService. Every function except getSwitch runs
 * its service call inside netCall, inherited from BaseModel, so whatever that helper does to a
 * request or its result applies to all of them alike. getSwitch instead calls the service directly
 * with a fixed absolute endpoint. The only state is the service reference, so calls carry nothing
 * between them and need no set order.
 */
package com.galrevio.shapp.http

import com.galrevio.mv.base.BaseModel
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

/**
 * The parameter maps are never read or copied here, so their keys and values must already be what
 * the matching service call expects.
 */
class DataRepository(private val service: DataService) : BaseModel() {

    /**
     * Unlike the rest, this skips netCall, so the service's result or exception reaches the caller
     * untouched; the endpoint is written out in full here rather than left to the service.
     */
    suspend fun getSwitch(params: HashMap<String, Any>): SwitchBean {
        return service.getSwitch("https://web.switchapi.example/appactivities/getAppActivityByAppIdAndName",params)
    }

    /**
     * The only call taking no arguments, so the home payload cannot be filtered or paged from this
     * side.
     */
    suspend fun getHomeData() : HomeData{
        return netCall { service.getHomeData() }
    }

    suspend fun getHomeChildData(params: HashMap<String, Any>) : List<JiangNangBean>{
        return netCall { service.getHomeChildData(params) }
    }

    suspend fun getVideoInfo(params: HashMap<String, Any>) : List<VideoInfo>{
        return netCall { service.getVideoInfo(params) }
    }

    suspend fun getVideoInfoRem(params: HashMap<String, Any>) : List<VideoInfo>{
        return netCall { service.getVideoInfoRem(params) }
    }

    /**
     * Functions returning String pass back whatever text netCall yields for the write; callers
     * treat it as the server's reply, not as data to parse.
     */
    suspend fun collTopic(params: HashMap<String, Any>) : String{
        return netCall { service.collTopic(params) }
    }

    suspend fun createMyThink(params: HashMap<String, Any>) : String{
        return netCall { service.createMyThink(params) }
    }

    suspend fun getMyCollInfo(params: HashMap<String, Any>) : List<MyCollBean>{
        return netCall { service.getMyCollInfo(params) }
    }

    suspend fun getMyThink(params: HashMap<String, Any>) : List<MyThinkBean>{
        return netCall { service.getMyThink(params) }
    }

    /**
     * Returns the user record from the response; keeping it for later calls is left to the caller.
     */
    suspend fun login(params: HashMap<String, Any>) : CommonUserBean{
        return netCall { service.login(params) }
    }

    suspend fun sendCode(params: HashMap<String, Any>) : String{
        return netCall { service.sendCode(params) }
    }

    suspend fun resetPwd(params: HashMap<String, Any>) : String{
        return netCall { service.resetPwd(params) }
    }

    suspend fun register(params: HashMap<String, Any>) : String{
        return netCall { service.register(params) }
    }

    /**
     * Sends the whole user object rather than a map, and returns the copy that comes back through
     * netCall, which the caller should prefer over the one it sent.
     */
    suspend fun updateUser(user: CommonUserBean) : CommonUserBean{
        return netCall { service.updateUser(user) }
    }

    suspend fun delUser(params: HashMap<String, Any>) : String{
        return netCall { service.delUser(params) }
    }

    suspend fun feedBack(params: HashMap<String, Any>) : String{
        return netCall { service.feedBack(params) }
    }

    suspend fun getAppVersion(params: HashMap<String, Any>) : String{
        return netCall { service.getAppVersion(params) }
    }

    suspend fun searchJiangNan(params: HashMap<String, Any>) : List<JiangNangBean>{
        return netCall { service.searchJiangNan(params) }
    }

    suspend fun searchVideo(params: HashMap<String, Any>) : List<VideoInfo>{
        return netCall { service.searchVideo(params) }
    }

    /**
     * The mz calls from here down use the same pass-through pattern, differing only in the service
     * method and the result type.
     */
    suspend fun getMainData(params: HashMap<String, Any>) : MzHomeData{
        return netCall { service.getMainData(params) }
    }

    suspend fun getTypeInfo(params: HashMap<String, Any>) : List<MzType>{
        return netCall { service.getTypeInfo(params) }
    }

    suspend fun getSkillInfo(params: HashMap<String, Any>) : List<MzNews>{
        return netCall { service.getSkillInfo(params) }
    }

    suspend fun createMyType(params: HashMap<String, Any>) : String{
        return netCall { service.createMyType(params) }
    }

    suspend fun saveInventory(params: HashMap<String, Any>) : String{
        return netCall { service.saveInventory(params) }
    }

    suspend fun getMyType(params: HashMap<String, Any>) : List<MzMyType>{
        return netCall { service.getMyType(params) }
    }

    suspend fun getVideoList(params: HashMap<String, Any>) : List<MzVdeoInfo>{
        return netCall { service.getVideoList(params) }
    }

    suspend fun getMyInventory(params: HashMap<String, Any>) : List<MzInventory>{
        return netCall { service.getMyInventory(params) }
    }

    /**
     * Shares the MzInventory list type with getMyInventory and getInvBuyType, so one list adapter
     * can show any of the three results.
     */
    suspend fun getAdventData(params: HashMap<String, Any>) : List<MzInventory>{
        return netCall { service.getAdventData(params) }
    }

    suspend fun getInvBuyType(params: HashMap<String, Any>) : List<MzInventory>{
        return netCall { service.getInvBuyType(params) }
    }

    suspend fun getMyPageData(params: HashMap<String, Any>) : MzMyPageData{
        return netCall { service.getMyPageData(params) }
    }

    suspend fun deleteMyType(params: HashMap<String, Any>) : String{
        return netCall { service.deleteMyType(params) }
    }

    suspend fun search(params: HashMap<String, Any>) : List<MzNews>{
        return netCall { service.search(params) }
    }

    /**
     * Yields plain strings rather than beans, so any icon lookup or loading happens in the caller.
     */
    suspend fun getBillIcon(params: HashMap<String, Any>) : List<String>{
        return netCall { service.getBillIcon(params) }
    }

    suspend fun createBillType(params: HashMap<String, Any>) : String{
        return netCall { service.createBillType(params) }
    }

    suspend fun createUserBill(params: HashMap<String, Any>) : String{
        return netCall { service.createUserBill(params) }
    }

    suspend fun getUserBillType(params: HashMap<String, Any>) : List<BillTypeBean>{
        return netCall { service.getUserBillType(params) }
    }

    /**
     * The month query gives individual bill entries, while the year query below gives one
     * aggregate bean, so the two results cannot share a display path.
     */
    suspend fun getUserBillByMonth(params: HashMap<String, Any>) : List<BillInfoBean>{
        return netCall { service.getUserBillByMonth(params) }
    }

    suspend fun getUserBillByYear(params: HashMap<String, Any>) : YearBillBean{
        return netCall { service.getUserBillByYear(params) }
    }

    suspend fun delUserBillById(params: HashMap<String, Any>) : String{
        return netCall { service.delUserBillById(params) }
    }

    /**
     * Like the month query this returns raw BillInfoBean entries, so grouping or totals by type
     * must be worked out by the caller.
     */
    suspend fun getUserAllBillByType(params: HashMap<String, Any>) : List<BillInfoBean>{
        return netCall { service.getUserAllBillByType(params) }
    }

}
