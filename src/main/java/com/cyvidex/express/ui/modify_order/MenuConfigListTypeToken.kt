/*
 * Subclassing TypeToken captures List<MenuConfigResponse> so Gson can deserialize JSON arrays
 * despite type erasure.
 */
package com.cyvidex.express.ui.modify_order

import com.google.gson.reflect.TypeToken
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse

class MenuConfigListTypeToken : TypeToken<List<MenuConfigResponse>>()
