// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx): the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
