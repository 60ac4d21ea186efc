package com.galrevio.shapp.ui

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.base.NoViewModel
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityMainBinding
import com.galrevio.shapp.ui.log.InventoryFragment
import com.galrevio.shapp.ui.main.HomeFragment
import com.galrevio.shapp.ui.my.MyFragment
import com.galrevio.shapp.ui.skill.SkillFragment

class MainActivity : BaseMVActivity<NoViewModel,ActivityMainBinding>() {

    var fragmen1: HomeFragment? = null
    var fragmen2: SkillFragment? = null
    var fragmen3: InventoryFragment? = null
    var fragmen4: MyFragment? = null

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun isShowTitle(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        mDataBinding.bottomView.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when(item.itemId){
                    R.id.tab_one -> showPage(0)
                    R.id.tab_two -> showPage(1)
                    R.id.tab_fore -> showPage(3)
                }
                return true
            }
        })
        showPage(0)
    }

    fun showPage(position: Int){
        val beginTransaction = supportFragmentManager.beginTransaction()
        hideFragments(beginTransaction)
        when(position){
            0 -> {
                if (fragmen1 == null){
                    fragmen1 = HomeFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,fragmen1!!)
                }else {
                    beginTransaction.show(fragmen1!!)
                }
            }
            1 -> {
                if (fragmen2 == null){
                    fragmen2 = SkillFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,fragmen2!!)
                }else {
                    beginTransaction.show(fragmen2!!)
                }
            }
            2 -> {
                if (fragmen3 == null){
                    fragmen3 = InventoryFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,fragmen3!!)
                }else {
                    beginTransaction.show(fragmen3!!)
                }
            }
            3 -> {
                if (fragmen4 == null){
                    fragmen4 = MyFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,fragmen4!!)
                }else {
                    beginTransaction.show(fragmen4!!)
                }
            }
        }
        beginTransaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        fragmen1?.let { transaction.hide(it) }
        fragmen2?.let { transaction.hide(it) }
        fragmen3?.let { transaction.hide(it) }
        fragmen4?.let { transaction.hide(it) }
    }

    fun selectPosition(position:Int){
        mDataBinding.bottomView.postDelayed({
            mDataBinding.bottomView.selectedItemId = mDataBinding.bottomView.menu.getItem(position).itemId
        },100)
    }

    companion object {
        fun startAc(context: Context){
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

}
