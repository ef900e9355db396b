/*
 * Supplies Room with the schema migrations, each built fresh on every request.
 */
package com.obvador.app.platform.data.room

import androidx.room.migration.Migration
import javax.inject.Inject

class MigrationProvider @Inject constructor() : MigrationSource {

    private fun createMigrationOneToTwo(): Migration = CreateWishlistMigrationTable1To2()

    private fun createMigrationTwoToThree(): Migration = DropWishlistMigrationTable2To3()

    private fun createMigrationThreeToFour(): Migration = DropRecentProductMigration3To4()


    /**
     * Room chains these by their start and end versions, so a version 1 database runs all three in
     * turn: it creates wishlist, then drops it, then drops recent_product.
     */
    override fun getMigrations(): Array<Migration> {
        return arrayOf(
                createMigrationOneToTwo(),
                createMigrationTwoToThree(),
                createMigrationThreeToFour()
        )
    }

}
