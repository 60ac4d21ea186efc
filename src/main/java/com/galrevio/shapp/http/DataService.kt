/*
 * Declares the app's remote HTTP API as a Retrofit interface, grouped by feature: version and
 * switch checks, the jiangnang section, account management, bills, beauty-makeup content and
 * inventory, and feedback. Retrofit generates the implementation, and every method is a suspend
 * function, so calls must run inside a coroutine. Reads send a HashMap as query parameters, while
 * most writes send one as a request body serialized by the Retrofit instance's converter. Every
 * reply except getSwitch's arrives wrapped in BaseResult.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.bean.BaseResult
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

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The methods return decoded bodies rather than Response, so a non-2xx status surfaces as an
 * HttpException and a network failure as an IOException thrown from the suspend call.
 */
interface DataService {


	/**
	 * A path starting with a slash resolves against the host of the base URL and replaces any path
	 * the base URL carries; each map entry becomes one query parameter.
	 */
	@GET("/common/getAppVersion")
	suspend fun getAppVersion(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<String>

	@GET
	suspend fun getSwitch(
		@Url url: String,
		@QueryMap params: HashMap<String, Any>
	): SwitchBean


	/*---------------- jiangnan -------------------*/

	@GET("/jiangnang/getHomeData")
	suspend fun getHomeData(): BaseResult<HomeData>

	@GET("/jiangnang/getHomeChildData")
	suspend fun getHomeChildData(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<JiangNangBean>>

	@GET("/jiangnang/getMyCollInfo")
	suspend fun getMyCollInfo(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MyCollBean>>

	@GET("/jiangnang/getMyThink")
	suspend fun getMyThink(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MyThinkBean>>

	@GET("/jiangnang/getVideoInfo")
	suspend fun getVideoInfo(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<VideoInfo>>

	/**
	 * Decodes into the same VideoInfo list as getVideoInfo, differing only by path.
	 */
	@GET("/jiangnang/getVideoInfoRem")
	suspend fun getVideoInfoRem(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<VideoInfo>>

	@GET("/jiangnang/searchJiangNan")
	suspend fun searchJiangNan(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<JiangNangBean>>

	@GET("/jiangnang/searchVideo")
	suspend fun searchVideo(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<VideoInfo>>

	/**
	 * The Kotlin name differs from the path's collInfo, so callers use collTopic.
	 */
	@POST("/jiangnang/collInfo")
	suspend fun collTopic(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@POST("/jiangnang/createMyThink")
	suspend fun createMyThink(
		@Body params: HashMap<String, Any>
	): BaseResult<String>


	/*---------------- common -------------------*/

	@POST("/common/login")
	suspend fun login(
		@Body params: HashMap<String, Any>
	): BaseResult<CommonUserBean>

	@POST("/common/register")
	suspend fun register(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@POST("/common/resetPwd")
	suspend fun resetPwd(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@POST("/common/delUser")
	suspend fun delUser(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	/**
	 * Unlike the map-based writes, this serializes the whole CommonUserBean as the body, and the
	 * result holds a CommonUserBean.
	 */
	@POST("/common/updateUser")
	suspend fun updateUser(
		@Body user: CommonUserBean
	): BaseResult<CommonUserBean>

	@POST("/common/sendCode")
	suspend fun sendCode(
		@Body params: HashMap<String, Any>
	): BaseResult<String>


	/*---------------- bill -------------------*/

	@GET("/bill/getBillIcon")
	suspend fun getBillIcon(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<String>>

	@POST("/bill/createBillType")
	suspend fun createBillType(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@GET("/bill/getUserBillType")
	suspend fun getUserBillType(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<BillTypeBean>>

	@POST("/bill/createUserBill")
	suspend fun createUserBill(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@GET("/bill/getUserBillByMonth")
	suspend fun getUserBillByMonth(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<BillInfoBean>>

	/**
	 * Returns a single YearBillBean rather than a list, unlike the month query above.
	 */
	@GET("/bill/getUserBillByYear")
	suspend fun getUserBillByYear(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<YearBillBean>

	/**
	 * The name differs from the path: this reads /bill/getUserAllBill yet decodes into
	 * MzMyPageData.
	 */
	@GET("/bill/getUserAllBill")
	suspend fun getMyPageData(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MzMyPageData>

	@GET("/bill/getUserAllBillByType")
	suspend fun getUserAllBillByType(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<BillInfoBean>>

	/**
	 * This removal is sent as a GET, so the identifying parameters travel in the query string
	 * instead of a body.
	 */
	@GET("/bill/delUserBillById")
	suspend fun delUserBillById(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<String>


	/*---------------- beauty makeup -------------------*/


	@GET("/beautyMakeup/getMainData")
	suspend fun getMainData(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MzHomeData>

	@GET("/beautyMakeup/getSkillInfo")
	suspend fun getSkillInfo(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzNews>>

	@GET("/beautyMakeup/getTypeInfo")
	suspend fun getTypeInfo(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzType>>

	@GET("/beautyMakeup/getVideoList")
	suspend fun getVideoList(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzVdeoInfo>>

	@POST("/beautyMakeup/createMyType")
	suspend fun createMyType(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@GET("/beautyMakeup/getMyType")
	suspend fun getMyType(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzMyType>>

	/**
	 * Like delUserBillById, this deletion uses GET with query parameters.
	 */
	@GET("/beautyMakeup/deleteMyType")
	suspend fun deleteMyType(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<String>


	/**
	 * This read and the next two decode into the same MzInventory list type and differ only in
	 * path.
	 */
	@GET("/beautyMakeup/getInvBuyType")
	suspend fun getInvBuyType(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzInventory>>

	@GET("/beautyMakeup/getAdventData")
	suspend fun getAdventData(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzInventory>>

	@GET("/beautyMakeup/getMyInventory")
	suspend fun getMyInventory(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzInventory>>

	@POST("/beautyMakeup/saveInventory")
	suspend fun saveInventory(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

	@GET("/beautyMakeup/search")
	suspend fun search(
		@QueryMap params: HashMap<String, Any>
	): BaseResult<MutableList<MzNews>>

	/**
	 * Feedback sits under the /buliding prefix rather than /common, and the path must match the
	 * server exactly.
	 */
	@POST("/buliding/feedBack")
	suspend fun feedBack(
		@Body params: HashMap<String, Any>
	): BaseResult<String>

}
