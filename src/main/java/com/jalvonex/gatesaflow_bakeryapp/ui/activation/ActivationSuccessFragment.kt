/*
 * Shows the bakery profile saved at activation and a continue button. Name, email and phone are
 * read from the application's credential store preferences. A missing name leaves the title empty,
 * while a missing email or phone hides that line. The continue tap goes to a click dispatcher that
 * holds this fragment.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.query.ClickDispatcher
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R

class ActivationSuccessFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_activation_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val credentialStore = (requireActivity().application as JalvonexFlowApplication)
            .credentialStore

        // These keys must match the ones written at activation. getString returns the null default
        // for any key that is absent.
        val credentials = credentialStore.prefs
        val bakeryName = credentials.getString("bakery_name", null)
        val bakeryEmail = credentials.getString("bakery_email", null)
        val bakeryPhone = credentials.getString("bakery_phone", null)
        val tvName = view.findViewById<TextView>(R.id.tv_bakery_name)
        val tvEmail = view.findViewById<TextView>(R.id.tv_bakery_email)
        val tvPhone = view.findViewById<TextView>(R.id.tv_bakery_phone)

        tvName.text = bakeryName ?: ""
        // GONE, unlike INVISIBLE, takes no layout space, so an absent field leaves no gap.
        if (bakeryEmail != null) tvEmail.text = bakeryEmail else tvEmail.visibility = View.GONE
        if (bakeryPhone != null) tvPhone.text = bakeryPhone else tvPhone.visibility = View.GONE

        // The restore prompt while nothing is restored yet, else home once a PIN is set.
        view.findViewById<Button>(R.id.btn_continue).setOnClickListener(ClickDispatcher(9, this))
    }
}
