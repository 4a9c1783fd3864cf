// Part of the in-memory Firestore stand-in: where a read may come from; the one in-memory store answers all.
package com.google.firebase.firestore

enum class Source { DEFAULT, SERVER, CACHE }
