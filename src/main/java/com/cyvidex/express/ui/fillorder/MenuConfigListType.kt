/*
 * Keeps the full generic type, a list of menu config responses, available at runtime so Gson can
 * parse a JSON array into it.
 */
package com.cyvidex.express.ui.fillorder

import com.google.gson.reflect.TypeToken
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse

class MenuConfigListType : TypeToken<List<MenuConfigResponse>>()
