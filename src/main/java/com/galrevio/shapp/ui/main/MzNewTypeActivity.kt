/*
 * Hosts a SkillChildFragment for the MzType passed in the intent, using the type's title as the
 * screen title and its id as the fragment's argument.
 */
package com.galrevio.shapp.ui.main

import android.content.Context
import android.content.Intent
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.mz.MzType
import com.galrevio.shapp.databinding.ActivityMzNewTypeBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.ui.skill.SkillChildFragment

class MzNewTypeActivity : BaseMVActivity<DataViewModel, ActivityMzNewTypeBinding>() {
    companion object{
        fun startAc(context: Context, type: MzType) {
            val intent = Intent(context, MzNewTypeActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // startAc always puts this extra; if it is absent, the !! on the next line throws before
        // any fragment is added.
        var type=intent.getParcelableExtra<MzType>("type")
        setTitle(type!!.title)
        // A recreated activity already holds the restored fragment.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The fragment is added into R.id.content, which the activity's layout must provide.
            transaction.add(R.id.content, SkillChildFragment.newInstance(type.id))
            transaction.commit()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_mz_new_type
    }
}
