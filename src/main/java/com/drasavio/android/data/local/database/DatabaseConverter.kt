package com.drasavio.android.data.local.database

/**
 * The type-converter holder named by TeviDatabase. The generated TeviDatabase_Impl requires no
 * converter for any DAO (each DAO maps its object columns to JSON text itself), so it holds none.
 */
class DatabaseConverter
