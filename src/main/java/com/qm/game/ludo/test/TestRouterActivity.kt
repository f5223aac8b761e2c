package com.qm.game.ludo.test

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.qm.core.utils.ParamUtils
import com.qm.game.luckludo.R
import com.qm.game.ludo.b.UrlRouter

class TestRouterActivity : AppCompatActivity(), View.OnClickListener {


    /**
     * Null until onCreate finds the button in the inflated layout.
     */
    private var testButton: Button? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_test -> {
                UrlRouter.openUrl(this, "ld://settings", null, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_router)

        // getStringExtra returns null when the extra is absent, so logParam may receive null.
        ParamUtils.logParam(intent.getStringExtra("stringParam"))

        testButton = findViewById(R.id.btn_test)
        testButton?.setOnClickListener(this)
    }
}
