package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** Stand-in for firebase-database-ktx's `Firebase.database` (not served here): the in-memory database. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
