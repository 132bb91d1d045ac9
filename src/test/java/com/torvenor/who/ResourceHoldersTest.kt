package com.torvenor.who

import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Each constant of the R holders names the resource it should, and that resource loads. */
@RunWith(RobolectricTestRunner::class)
class ResourceHoldersTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The holder's int constants, each with the resource name it should point at. */
    private fun constants(holder: Class<*>, prefix: String): List<Pair<String, Int>> =
        holder.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
            .map { prefix + it.name to it.getInt(null) }

    private fun check(holder: Class<*>, prefix: String, type: String, load: (Int) -> Unit) {
        val list = constants(holder, prefix)
        assertTrue(holder.name, list.isNotEmpty())
        for ((name, id) in list) {
            assertEquals(holder.name, name, app.resources.getResourceEntryName(id))
            assertEquals(holder.name, type, app.resources.getResourceTypeName(id))
            load(id)
        }
    }

    @Test
    fun idsPointAtTheirNames() {
        check(com.microsoft.clarity.j7.y::class.java, "y_", "id") {}
        check(com.microsoft.clarity.c8.e0::class.java, "e0_", "id") {}
        check(com.microsoft.clarity.resources.NavigationIds::class.java, "", "id") {}
        check(views.ViewIds::class.java, "", "id") {}
    }

    @Test
    fun stringsLoad() {
        val load = { id: Int -> assertTrue(app.getString(id).isNotEmpty()) }
        check(com.microsoft.clarity.c8.j0::class.java, "j0_", "string", load)
        check(com.microsoft.clarity.j7.d0::class.java, "d0_", "string", load)
        check(com.microsoft.clarity.resources.StringRes::class.java, "", "string", load)
        check(StringIds::class.java, "", "string", load)
        check(com.microsoft.clarity.app.R.string::class.java, "", "string", load)
    }

    @Test
    fun linkPhrasesAppearInTheirTexts() {
        val j0 = com.microsoft.clarity.c8.j0::class.java
        val text = { name: String -> app.getString(j0.getField(name).getInt(null)) }
        for (name in listOf("k6", "S0", "T0", "U0", "V0")) {
            assertTrue(name, text(name).contains(text("B4")) && text(name).contains(text("Q6")))
        }
        val d0 = com.microsoft.clarity.j7.d0::class.java
        val l5 = app.getString(d0.getField("L5").getInt(null))
        assertTrue(l5.contains(app.getString(d0.getField("b4").getInt(null))))
        assertTrue(l5.contains(app.getString(d0.getField("h6").getInt(null))))
    }

    @Test
    fun drawablesShow() {
        val load = { id: Int ->
            val drawable = ContextCompat.getDrawable(app, id)!!
            assertTrue(drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0)
        }
        check(com.microsoft.clarity.c8.d0::class.java, "d0_", "drawable", load)
        check(com.microsoft.clarity.j7.x::class.java, "x_", "drawable", load)
        check(com.microsoft.clarity.resources.IntegerRes::class.java, "", "drawable", load)
        check(DrawableIds::class.java, "", "drawable", load)
        check(com.microsoft.clarity.app.R.drawable::class.java, "", "drawable", load)
    }

    @Test
    fun coloursArraysStylesAndAnimationsLoad() {
        val colour = { id: Int -> ContextCompat.getColor(app, id); Unit }
        check(com.microsoft.clarity.c8.b0::class.java, "b0_", "color", colour)
        check(com.microsoft.clarity.j7.v::class.java, "v_", "color", colour)
        check(com.microsoft.clarity.resources.ColorRes::class.java, "", "color", colour)
        check(AppColor::class.java, "", "color", colour)
        // The feature tabs index entries 0 to 6.
        val array = { id: Int -> assertTrue(app.resources.getStringArray(id).size >= 7) }
        check(com.microsoft.clarity.c8.a0::class.java, "a0_", "array", array)
        check(com.microsoft.clarity.resources.ArrayRes::class.java, "", "array", array)
        val style = { id: Int -> app.resources.newTheme().applyStyle(id, true) }
        check(com.microsoft.clarity.c8.k0::class.java, "k0_", "style", style)
        check(StyleRes::class.java, "", "style", style)
        check(com.microsoft.clarity.app.R.style::class.java, "", "style", style)
        check(AnimationRes::class.java, "", "anim") { id -> android.view.animation.AnimationUtils.loadAnimation(app, id) }
    }
}
