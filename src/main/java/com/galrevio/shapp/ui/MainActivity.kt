/*
 * Hosts four tab fragments in one container and switches between them with a bottom navigation
 * bar. Each page's fragment is created and added on its first visit, then kept and only hidden or
 * shown afterwards, so its state survives tab changes. The listener maps menu ids to page
 * positions for showPage. selectPosition lets other code choose a tab by its menu index.
 */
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

    /**
     * Stays null until showPage first creates this fragment. Once it is non-null, the fragment is
     * already added to the container, so later visits only show it.
     */
    var homeFragment: HomeFragment? = null
    var skillFragment: SkillFragment? = null
    var inventoryFragment: InventoryFragment? = null
    var myFragment: MyFragment? = null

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
                // Menu ids not listed here change no page, but the listener still returns true, so
                // the bar still marks that item as selected.
                when(item.itemId){
                    R.id.tab_one -> showPage(0)
                    R.id.tab_two -> showPage(1)
                    R.id.tab_fore -> showPage(3)
                }
                return true
            }
        })
        // Opens the home page at start directly, without going through the listener or changing
        // the bar's selection.
        showPage(0)
    }

    fun showPage(position: Int){
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Hiding every existing fragment first leaves only the chosen one visible after the
        // commit. For example, going from home to page 3 hides home and then adds or shows
        // myFragment.
        hideFragments(beginTransaction)
        when(position){
            0 -> {
                // A null field means this page was never shown, so the fragment is created and
                // added now. Otherwise the existing instance is shown again rather than recreated.
                if (homeFragment == null){
                    homeFragment = HomeFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,homeFragment!!)
                }else {
                    beginTransaction.show(homeFragment!!)
                }
            }
            1 -> {
                if (skillFragment == null){
                    skillFragment = SkillFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,skillFragment!!)
                }else {
                    beginTransaction.show(skillFragment!!)
                }
            }
            2 -> {
                if (inventoryFragment == null){
                    inventoryFragment = InventoryFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,inventoryFragment!!)
                }else {
                    beginTransaction.show(inventoryFragment!!)
                }
            }
            3 -> {
                if (myFragment == null){
                    myFragment = MyFragment.newInstance()
                    beginTransaction.add(R.id.fl_contain,myFragment!!)
                }else {
                    beginTransaction.show(myFragment!!)
                }
            }
        }
        // A single commit applies the hide, add and show steps together.
        beginTransaction.commit()
    }

    /**
     * The null checks skip pages that have not been created yet.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        homeFragment?.let { transaction.hide(it) }
        skillFragment?.let { transaction.hide(it) }
        inventoryFragment?.let { transaction.hide(it) }
        myFragment?.let { transaction.hide(it) }
    }

    fun selectPosition(position:Int){
        // The selection runs after a 100 ms delay on the view's queue. Setting selectedItemId
        // fires the listener above, which then calls showPage, so position is a menu index, not a
        // page number.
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
