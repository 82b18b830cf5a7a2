/*
 * Provides one lazily built Room database for the resource language, resource message and config
 * tables. Callers get it through getInstance and then reach the tables through resourceDao.
 */
package com.cyvidex.oasis.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyvidex.oasis.db.dao.ResourceDao
import com.cyvidex.oasis.db.entity.ResourceConfig
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.db.entity.ResourceMessage

@Database(
    entities = [ResourceLanguage::class,ResourceMessage::class, ResourceConfig::class],
    version = 2, exportSchema = false
)
abstract class DeliveryDb : RoomDatabase() {

    companion object {

        private const val DB_NAME = "delivery.db"

        private var sDeliveryDb: DeliveryDb? = null

        fun getInstance(context: Context): DeliveryDb? {
            if (sDeliveryDb == null) {
                synchronized(DeliveryDb::class.java) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from building two databases.
                    if (sDeliveryDb == null) {
                        // Uses the application context so the cached instance holds no activity.
                        // Main-thread queries are allowed. On a version change with no migration,
                        // Room drops and recreates every table, so stored resources are lost.
                        sDeliveryDb = Room.databaseBuilder(
                            context.applicationContext,
                            DeliveryDb::class.java,
                            DB_NAME
                        )
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return sDeliveryDb
        }

    }

    /**
     * delivery resource dao
     */
    abstract fun resourceDao(): ResourceDao

}
