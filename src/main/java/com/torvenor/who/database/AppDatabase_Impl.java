/*
 * Extends AppDatabase with a concrete class that hands out thirteen lazily created DAO objects and
 * supplies the values the base class asks for through its overridden methods. The getters all lock
 * on this object and keep their results in volatile fields, so each field is filled at most once
 * and later calls return that same object. g() lists fourteen table names. h(config) builds an
 * open callback whose methods create, drop and compare those same fourteen tables and forward db
 * to registered callbacks, then passes it through a builder chain to config.c. j, p and q return
 * empty or fixed collections, and q pairs each DAO type with a list from a static method of the
 * class its getter constructs.
 */
package com.torvenor.who.database;

import com.microsoft.clarity.a8.a0;
import com.microsoft.clarity.a8.b0;
import com.microsoft.clarity.a8.g;
import com.microsoft.clarity.a8.h;
import com.microsoft.clarity.a8.i;
import com.microsoft.clarity.a8.j;
import com.microsoft.clarity.a8.k;
import com.microsoft.clarity.a8.l;
import com.microsoft.clarity.a8.m;
import com.microsoft.clarity.a8.n;
import com.microsoft.clarity.a8.o;
import com.microsoft.clarity.a8.p;
import com.microsoft.clarity.a8.q;
import com.microsoft.clarity.a8.r;
import com.microsoft.clarity.a8.s;
import com.microsoft.clarity.a8.t;
import com.microsoft.clarity.a8.u;
import com.microsoft.clarity.a8.v;
import com.microsoft.clarity.a8.w;
import com.microsoft.clarity.a8.x;
import com.microsoft.clarity.a8.y;
import com.microsoft.clarity.a8.z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO getter passes this object to the constructor of the class it builds, so every DAO is
 * built around this particular database instance. Two AppDatabase_Impl objects never share a DAO,
 * because the cached fields are per instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The thirteen DAO fields start null and are filled at most once by their getters. Because they
   * are volatile, another thread that reads the field without taking the lock sees a fully
   * constructed object. The unlocked fast path in each getter depends on that.
   */
  private volatile com.microsoft.clarity.a8.a firstDao;

  /**
   * Filled by getSecondDao with a d built from this. Its declared type c is also a key in the map
   * q returns.
   */
  private volatile com.microsoft.clarity.a8.c secondDao;

  private volatile g thirdDao;

  private volatile i fourthDao;

  /**
   * The fifth field is typed y, not the next letter in sequence, and getFifthDao fills it with a
   * z. The ordinal field names and the letter types follow different orders, so match them through
   * the getter, not by position.
   */
  private volatile y fifthDao;

  private volatile k sixthDao;

  private volatile m seventhDao;

  private volatile o eighthDao;

  private volatile q ninthDao;

  private volatile s tenthDao;

  private volatile u eleventhDao;

  private volatile w twelfthDao;

  /**
   * Filled by getThirteenthDao with a b0. Its type a0 is paired with b0.H() in q.
   */
  private volatile a0 thirteenthDao;

  /**
   * Double-checked lazy creation: the first read skips the lock once the field is set, and the
   * lock is entered only while the field is still null. Example: two threads find the field null
   * at the same time. One enters the block and stores new b(this). The other waits on the lock,
   * then sees the field set at the inner check and returns that same object.
   */
  @Override
  public com.microsoft.clarity.a8.a getFirstDao() {
    // Fast path with no lock. It works only because the field is volatile and is never reset to
    // null anywhere in this class.
    if (firstDao != null) {
      return firstDao;
    } else {
      // Locks on this, the same monitor every other getter uses. First calls to different getters
      // therefore wait for each other briefly, even though they touch different fields.
      synchronized(this) {
        // Re-check under the lock. Without it, a thread that waited here would construct a second
        // b and overwrite the first thread's instance.
        if(firstDao == null) {
          // The concrete class b is constructed with this database, and the field keeps the
          // declared type a.
          firstDao = new com.microsoft.clarity.a8.b(this);
        }
        // Returned while still holding the lock, so the caller gets exactly the value this block
        // saw or stored.
        return firstDao;
      }
    }
  }

  /**
   * Same pattern as getFirstDao: stores a d built from this in secondDao on first use and returns
   * that one instance from then on.
   */
  @Override
  public com.microsoft.clarity.a8.c getSecondDao() {
    if (secondDao != null) {
      return secondDao;
    } else {
      synchronized(this) {
        if(secondDao == null) {
          secondDao = new com.microsoft.clarity.a8.d(this);
        }
        return secondDao;
      }
    }
  }

  /**
   * Creates an h on first use and keeps it in thirdDao. h is also the class whose static e()
   * supplies the list for key g in q.
   */
  @Override
  public g getThirdDao() {
    if (thirdDao != null) {
      return thirdDao;
    } else {
      synchronized(this) {
        if(thirdDao == null) {
          thirdDao = new h(this);
        }
        return thirdDao;
      }
    }
  }

  /**
   * Builds a j for fourthDao under the shared lock. After the first call, the volatile read at the
   * top returns without locking.
   */
  @Override
  public i getFourthDao() {
    if (fourthDao != null) {
      return fourthDao;
    } else {
      synchronized(this) {
        if(fourthDao == null) {
          fourthDao = new j(this);
        }
        return fourthDao;
      }
    }
  }

  /**
   * fifthDao is typed y and filled with a z, matching the y to z pair in q.
   */
  @Override
  public y getFifthDao() {
    if (fifthDao != null) {
      return fifthDao;
    } else {
      synchronized(this) {
        if(fifthDao == null) {
          fifthDao = new z(this);
        }
        return fifthDao;
      }
    }
  }

  /**
   * Lazily stores an l built from this in sixthDao. A first call to another getter running at the
   * same moment can delay this one, since all getters share the lock on this.
   */
  @Override
  public k getSixthDao() {
    if (sixthDao != null) {
      return sixthDao;
    } else {
      synchronized(this) {
        if(sixthDao == null) {
          sixthDao = new l(this);
        }
        return sixthDao;
      }
    }
  }

  /**
   * Same double-checked creation, here for an n held in seventhDao.
   */
  @Override
  public m getSeventhDao() {
    if (seventhDao != null) {
      return seventhDao;
    } else {
      synchronized(this) {
        if(seventhDao == null) {
          seventhDao = new n(this);
        }
        return seventhDao;
      }
    }
  }

  /**
   * Creates a p once for eighthDao. p.f() gives the list that q maps to key o.
   */
  @Override
  public o getEighthDao() {
    if (eighthDao != null) {
      return eighthDao;
    } else {
      synchronized(this) {
        if(eighthDao == null) {
          eighthDao = new p(this);
        }
        return eighthDao;
      }
    }
  }

  /**
   * Builds an r for ninthDao once. Later calls return the cached object without entering the
   * synchronized block.
   */
  @Override
  public q getNinthDao() {
    if (ninthDao != null) {
      return ninthDao;
    } else {
      synchronized(this) {
        if(ninthDao == null) {
          ninthDao = new r(this);
        }
        return ninthDao;
      }
    }
  }

  /**
   * Creates a t for tenthDao on first use, matching the s to t pair that q puts first.
   */
  @Override
  public s getTenthDao() {
    if (tenthDao != null) {
      return tenthDao;
    } else {
      synchronized(this) {
        if(tenthDao == null) {
          tenthDao = new t(this);
        }
        return tenthDao;
      }
    }
  }

  /**
   * Stores a v built from this in eleventhDao the first time and returns it afterwards.
   */
  @Override
  public u getEleventhDao() {
    if (eleventhDao != null) {
      return eleventhDao;
    } else {
      synchronized(this) {
        if(eleventhDao == null) {
          eleventhDao = new v(this);
        }
        return eleventhDao;
      }
    }
  }

  /**
   * Creates an x once for twelfthDao. If the constructor throws, the exception leaves the
   * synchronized block, the field stays null, and the next call tries again.
   */
  @Override
  public w getTwelfthDao() {
    if (twelfthDao != null) {
      return twelfthDao;
    } else {
      synchronized(this) {
        if(twelfthDao == null) {
          twelfthDao = new x(this);
        }
        return twelfthDao;
      }
    }
  }

  /**
   * Last getter: builds a b0 for thirteenthDao under the same lock and with the same re-check.
   */
  @Override
  public a0 getThirteenthDao() {
    if (thirteenthDao != null) {
      return thirteenthDao;
    } else {
      synchronized(this) {
        if(thirteenthDao == null) {
          thirteenthDao = new b0(this);
        }
        return thirteenthDao;
      }
    }
  }

  /**
   * Builds an androidx.room.c from this database, two empty maps and fourteen table names. The
   * names are the same ones, in the same order, as the CREATE statements in the open callback, and
   * room_master_table is not among them.
   */
  @Override
  protected androidx.room.c g() {
    // Left empty with initial capacity 0, so no entries are passed for shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Also empty: no view name is tied to a set of tables.
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // A new table must be added here as well as to the CREATE, DROP and comparison steps in h,
    // since nothing in this class ties these lists together.
    return new androidx.room.c(this, _shadowTablesMap, _viewTablesMap, "sub_products","custom_sub_texts","users","user_contacts","user_call_logs","user_spam_calls","possible_matches","user_contacts_v2","doa_collect_cache","user_blocked_numbers","caller_questions","user_inbox","doa_entity","shortcut_message");
  }

  /**
   * Wraps the schema steps in an open callback and hands it, together with two values from config,
   * to a builder. The result of that chain goes to config.c.a, and its return value is returned as
   * the i4.h.
   */
  @Override
  protected com.microsoft.clarity.i4.h h(final com.microsoft.clarity.d4.h config) {
    // The anonymous subclass of u.b is built with the argument 23 and overrides a through g. Of
    // the two string literals passed after it to u's constructor, the first equals the
    // identity_hash value that a() writes into room_master_table.
    final com.microsoft.clarity.d4.u _openCallback = new com.microsoft.clarity.d4.u(config, new com.microsoft.clarity.d4.u.b(23) {
      // Passes fourteen CREATE TABLE statements in turn to db.x, then the room_master_table
      // creation and its single row. IF NOT EXISTS keeps each statement from failing when a table
      // of that name already exists, but it leaves that existing table's columns unchanged.
      @Override
      public void a(final com.microsoft.clarity.i4.g db) {
        // id is an INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column is the rowid, so
        // inserting null there gets a generated value.
        db.x("CREATE TABLE IF NOT EXISTS `sub_products` (`id` INTEGER, `sku` TEXT, `free_trial_days` INTEGER, `duration` INTEGER, `is_base_sub` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT here, unlike in sub_products, stops SQLite from reusing the id of a
        // deleted row. type is the only NOT NULL column among the twenty.
        db.x("CREATE TABLE IF NOT EXISTS `custom_sub_texts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `feature_desc_1` TEXT, `feature_desc_2` TEXT, `feature_desc_3` TEXT, `feature_desc_4` TEXT, `sub_period_switch_on` TEXT, `sub_period_switch_off_top` TEXT, `sub_period_switch_off_bottom` TEXT, `sub_price_switch_on` TEXT, `sub_price_switch_off_top` TEXT, `sub_price_switch_off_bottom` TEXT, `popular_tag` TEXT, `switch_off_desc` TEXT, `purchase_button_switch_on` TEXT, `purchase_button_switch_off` TEXT, `language` TEXT, `type` INTEGER NOT NULL, `price_desc` TEXT)");
        // Thirty-three columns, twelve of them NOT NULL. The comparison in g(db) must list the
        // same names, with true in exactly those twelve places.
        db.x("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER, `is_active` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `tracking_uuid` TEXT, `country_code` TEXT, `phone_number` TEXT, `has_active_subscription` INTEGER, `available_search_credits` INTEGER, `is_premium` INTEGER, `search_credits_remaining` INTEGER, `subscription_expire_date` TEXT, `user_subscription_type` INTEGER NOT NULL, `last_sent_call_logs_time` INTEGER NOT NULL, `is_caller_id_enabled` INTEGER, `caller_id_allowance_total_count` INTEGER, `caller_id_allowance_remaining_count` INTEGER NOT NULL, `is_user_disabled_caller_id_protection` INTEGER NOT NULL, `spam_list_last_updated_time` INTEGER, `spam_list_next_update_time` INTEGER, `is_register_date_property_sent` INTEGER NOT NULL, `is_extended_spam_list_disabled` INTEGER NOT NULL, `is_automatic_spam_list_update_disabled` INTEGER NOT NULL, `is_user_contacts_allowed` INTEGER NOT NULL, `last_sent_contacts_time` INTEGER NOT NULL, `profile_picture_url` TEXT, `first_name` TEXT, `last_name` TEXT, `mobile_phone_number` TEXT, `mobile_phone_country_code` TEXT, `is_anonymous` INTEGER NOT NULL, `profile_details_preference` INTEGER NOT NULL, `call_assistant` TEXT, PRIMARY KEY(`user_id`))");
        // Eleven columns: the same nine as user_contacts_v2 plus is_expanded and email.
        db.x("CREATE TABLE IF NOT EXISTS `user_contacts` (`id` INTEGER, `name` TEXT, `phone_number` TEXT, `phone_number_with_country_code` TEXT, `profile_picture_path` TEXT, `phone_type` INTEGER, `raw_phone_number` TEXT, `raw_phone_number_with_country_code` TEXT, `created_at_millis` INTEGER NOT NULL, `is_expanded` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`id`))");
        // Twenty-six columns. The camelCase countRepeated must be spelled exactly the same way in
        // the comparison.
        db.x("CREATE TABLE IF NOT EXISTS `user_call_logs` (`id` INTEGER, `first_name` TEXT, `last_name` TEXT, `phone_number` TEXT, `phone_number_with_country_code` TEXT, `type` INTEGER, `created_at` TEXT, `created_at_millis` INTEGER NOT NULL, `duration` INTEGER, `country_iso` TEXT, `block_reason` INTEGER, `is_marked_as_spam` INTEGER NOT NULL, `is_expanded` INTEGER NOT NULL, `short_date` TEXT, `short_date_only_day` TEXT, `call_hour` INTEGER, `call_minute` INTEGER, `time_interval` INTEGER NOT NULL, `spam_type` INTEGER NOT NULL, `spam_comment` TEXT, `profile_picture_path` TEXT, `contact_id` INTEGER, `possible_match_name` TEXT, `is_spam_number` INTEGER NOT NULL, `spam_number_spam_type` INTEGER, `countRepeated` INTEGER, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `user_spam_calls` (`id` INTEGER, `original_phone_number` TEXT, `phone_number` TEXT, `type` INTEGER, `comment` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // possible_matches, user_blocked_numbers and doa_entity use AUTOINCREMENT ids. The last
        // two have identical column lists.
        db.x("CREATE TABLE IF NOT EXISTS `possible_matches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone_number` TEXT, `full_phone_number` TEXT, `name` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS `user_contacts_v2` (`id` INTEGER, `name` TEXT, `phone_number` TEXT, `phone_number_with_country_code` TEXT, `profile_picture_path` TEXT, `phone_type` INTEGER, `raw_phone_number` TEXT, `raw_phone_number_with_country_code` TEXT, `created_at_millis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A TEXT primary key, unlike the integer ids elsewhere. full_phone is declared NOT NULL
        // because SQLite otherwise accepts null in a primary key column that is not an INTEGER
        // PRIMARY KEY.
        db.x("CREATE TABLE IF NOT EXISTS `doa_collect_cache` (`phone` TEXT NOT NULL, `full_phone` TEXT NOT NULL, `info` TEXT, `update_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, PRIMARY KEY(`full_phone`))");
        db.x("CREATE TABLE IF NOT EXISTS `user_blocked_numbers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `original_phone_number` TEXT, `phone_number` TEXT, `name` TEXT)");
        // Same full_phone key as doa_collect_cache, with only phone and update_time besides it.
        db.x("CREATE TABLE IF NOT EXISTS `caller_questions` (`phone` TEXT NOT NULL, `full_phone` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`full_phone`))");
        // inbox_id is a NOT NULL TEXT key. clickable is NOT NULL, while unlock_time may be null.
        db.x("CREATE TABLE IF NOT EXISTS `user_inbox` (`inbox_id` TEXT NOT NULL, `screen` TEXT, `unlock_time` INTEGER, `item` TEXT, `clickable` INTEGER NOT NULL, PRIMARY KEY(`inbox_id`))");
        db.x("CREATE TABLE IF NOT EXISTS `doa_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `original_phone_number` TEXT, `phone_number` TEXT, `name` TEXT)");
        // The backticks let the keyword index serve as the AUTOINCREMENT key column, while id in
        // this table is plain TEXT.
        db.x("CREATE TABLE IF NOT EXISTS `shortcut_message` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `q_ar` TEXT, `q_en` TEXT, `a_ar` TEXT, `a_en` TEXT, `seen` INTEGER)");
        // This table is not among the fourteen names in g() and is not in the DROP list, so
        // dropping the other tables leaves it and its row in place.
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 means that running a() again overwrites one row
        // instead of failing or adding a second row.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48ccae88d5536aabf51c2888a9d91658')");
      }

      // Drops the same fourteen tables in the order they are created, then forwards db to each
      // registered callback's b. IF EXISTS lets the drops run even when some tables were never
      // created.
      @Override
      public void b(final com.microsoft.clarity.i4.g db) {
        db.x("DROP TABLE IF EXISTS `sub_products`");
        db.x("DROP TABLE IF EXISTS `custom_sub_texts`");
        db.x("DROP TABLE IF EXISTS `users`");
        db.x("DROP TABLE IF EXISTS `user_contacts`");
        db.x("DROP TABLE IF EXISTS `user_call_logs`");
        db.x("DROP TABLE IF EXISTS `user_spam_calls`");
        db.x("DROP TABLE IF EXISTS `possible_matches`");
        db.x("DROP TABLE IF EXISTS `user_contacts_v2`");
        db.x("DROP TABLE IF EXISTS `doa_collect_cache`");
        db.x("DROP TABLE IF EXISTS `user_blocked_numbers`");
        db.x("DROP TABLE IF EXISTS `caller_questions`");
        db.x("DROP TABLE IF EXISTS `user_inbox`");
        db.x("DROP TABLE IF EXISTS `doa_entity`");
        db.x("DROP TABLE IF EXISTS `shortcut_message`");
        // h_3 is read from the enclosing AppDatabase_Impl, not from the callback object. It may be
        // null, which the next line checks.
        final List<? extends com.microsoft.clarity.d4.s.b> _callbacks = AppDatabase_Impl.this.h_3;
        if (_callbacks != null) {
          for (com.microsoft.clarity.d4.s.b _callback : _callbacks) {
            // Callbacks run only after all fourteen drop statements have been passed to db.x.
            _callback.b(db);
          }
        }
      }

      // Does no schema work itself. It only passes db to each registered callback's a, and skips
      // the loop when h_3 is null.
      @Override
      public void c(final com.microsoft.clarity.i4.g db) {
        final List<? extends com.microsoft.clarity.d4.s.b> _callbacks = AppDatabase_Impl.this.h_3;
        if (_callbacks != null) {
          for (com.microsoft.clarity.d4.s.b _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // Order matters: field a is set first, then w(db) is called, and only then do the callbacks'
      // c methods run. The field therefore already holds db when both later steps run.
      @Override
      public void d(final com.microsoft.clarity.i4.g db) {
        // AppDatabase_Impl.this is needed because, inside the anonymous class, plain this would
        // refer to the callback object.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.w(db);
        // Same null-tolerant loop as in b and c, but calling c on each callback.
        final List<? extends com.microsoft.clarity.d4.s.b> _callbacks = AppDatabase_Impl.this.h_3;
        if (_callbacks != null) {
          for (com.microsoft.clarity.d4.s.b _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      // Empty: this override takes no action on db.
      @Override
      public void e(final com.microsoft.clarity.i4.g db) {
      }

      // Passes db to the static g4.b.b and does nothing else.
      @Override
      public void f(final com.microsoft.clarity.i4.g db) {
        com.microsoft.clarity.g4.b.b(db);
      }

      // Compares each of the fourteen tables, in creation order, against a description built here.
      // At the first difference it returns a false result with a message; it returns true with a
      // null message only if all fourteen match. Example: if sub_products and custom_sub_texts
      // match but users does not, the result names users(com.torvenor.who.database.entity.User)
      // and shows both descriptions, and user_contacts through shortcut_message are never
      // compared.
      @Override
      public com.microsoft.clarity.d4.u.c g(final com.microsoft.clarity.i4.g db) {
        // The capacity 5 equals the column count. It is only a size hint to HashMap, so it affects
        // no result.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsSubProducts = new HashMap<String, com.microsoft.clarity.g4.e.a>(5);
        // Each column entry repeats facts from the CREATE statement: the name, the declared type,
        // a boolean that is true exactly for NOT NULL columns, and an int that is 1 for the
        // PRIMARY KEY column and 0 otherwise. The null and the final 1 are the same for every
        // column in this file.
        _columnsSubProducts.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsSubProducts.put("sku", new com.microsoft.clarity.g4.e.a("sku", "TEXT", false, 0, null, 1));
        _columnsSubProducts.put("free_trial_days", new com.microsoft.clarity.g4.e.a("free_trial_days", "INTEGER", false, 0, null, 1));
        _columnsSubProducts.put("duration", new com.microsoft.clarity.g4.e.a("duration", "INTEGER", false, 0, null, 1));
        _columnsSubProducts.put("is_base_sub", new com.microsoft.clarity.g4.e.a("is_base_sub", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are declared for any table, so both sets stay empty here and
        // in every later block.
        final HashSet _foreignKeysSubProducts = new HashSet(0);
        final HashSet _indicesSubProducts = new HashSet(0);
        // The expected description, built from the table name and the three collections above.
        final com.microsoft.clarity.g4.e _infoSubProducts = new com.microsoft.clarity.g4.e("sub_products", _columnsSubProducts, _foreignKeysSubProducts, _indicesSubProducts);
        // The description returned by g4.e.a for db and this table name, which is compared with
        // the expected one next.
        final com.microsoft.clarity.g4.e _existingSubProducts = com.microsoft.clarity.g4.e.a(db, "sub_products");
        // A mismatch stops the comparisons at once. The message starts with the table name and
        // entity class, then gives the expected and found descriptions, each on its own line.
        if (!_infoSubProducts.equals(_existingSubProducts)) {
          return new com.microsoft.clarity.d4.u.c(false, "sub_products(com.torvenor.who.database.entity.SubProduct).\n"
                  + " Expected:\n" + _infoSubProducts + "\n"
                  + " Found:\n" + _existingSubProducts);
        }
        // Twenty columns. type is the one entry passing true, matching its NOT NULL in the CREATE
        // statement. id gets 1 as the key, and its AUTOINCREMENT keyword has no counterpart among
        // the arguments.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsCustomSubTexts = new HashMap<String, com.microsoft.clarity.g4.e.a>(20);
        _columnsCustomSubTexts.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsCustomSubTexts.put("title", new com.microsoft.clarity.g4.e.a("title", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("description", new com.microsoft.clarity.g4.e.a("description", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("feature_desc_1", new com.microsoft.clarity.g4.e.a("feature_desc_1", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("feature_desc_2", new com.microsoft.clarity.g4.e.a("feature_desc_2", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("feature_desc_3", new com.microsoft.clarity.g4.e.a("feature_desc_3", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("feature_desc_4", new com.microsoft.clarity.g4.e.a("feature_desc_4", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("sub_period_switch_on", new com.microsoft.clarity.g4.e.a("sub_period_switch_on", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("sub_period_switch_off_top", new com.microsoft.clarity.g4.e.a("sub_period_switch_off_top", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("sub_period_switch_off_bottom", new com.microsoft.clarity.g4.e.a("sub_period_switch_off_bottom", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("sub_price_switch_on", new com.microsoft.clarity.g4.e.a("sub_price_switch_on", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("sub_price_switch_off_top", new com.microsoft.clarity.g4.e.a("sub_price_switch_off_top", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("sub_price_switch_off_bottom", new com.microsoft.clarity.g4.e.a("sub_price_switch_off_bottom", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("popular_tag", new com.microsoft.clarity.g4.e.a("popular_tag", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("switch_off_desc", new com.microsoft.clarity.g4.e.a("switch_off_desc", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("purchase_button_switch_on", new com.microsoft.clarity.g4.e.a("purchase_button_switch_on", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("purchase_button_switch_off", new com.microsoft.clarity.g4.e.a("purchase_button_switch_off", "TEXT", false, 0, null, 1));
        _columnsCustomSubTexts.put("language", new com.microsoft.clarity.g4.e.a("language", "TEXT", false, 0, null, 1));
        // true here because type is the only NOT NULL column in custom_sub_texts.
        _columnsCustomSubTexts.put("type", new com.microsoft.clarity.g4.e.a("type", "INTEGER", true, 0, null, 1));
        _columnsCustomSubTexts.put("price_desc", new com.microsoft.clarity.g4.e.a("price_desc", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCustomSubTexts = new HashSet(0);
        final HashSet _indicesCustomSubTexts = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoCustomSubTexts = new com.microsoft.clarity.g4.e("custom_sub_texts", _columnsCustomSubTexts, _foreignKeysCustomSubTexts, _indicesCustomSubTexts);
        final com.microsoft.clarity.g4.e _existingCustomSubTexts = com.microsoft.clarity.g4.e.a(db, "custom_sub_texts");
        if (!_infoCustomSubTexts.equals(_existingCustomSubTexts)) {
          return new com.microsoft.clarity.d4.u.c(false, "custom_sub_texts(com.torvenor.who.database.entity.CustomSubTexts).\n"
                  + " Expected:\n" + _infoCustomSubTexts + "\n"
                  + " Found:\n" + _existingCustomSubTexts);
        }
        // Thirty-three entries with twelve true flags, mirroring the CREATE statement. Any column
        // added to that statement needs a matching put here with the same type and flags.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUsers = new HashMap<String, com.microsoft.clarity.g4.e.a>(33);
        // user_id is the primary key (1) but nullable (false), like the other INTEGER ids in this
        // file.
        _columnsUsers.put("user_id", new com.microsoft.clarity.g4.e.a("user_id", "INTEGER", false, 1, null, 1));
        _columnsUsers.put("is_active", new com.microsoft.clarity.g4.e.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("email", new com.microsoft.clarity.g4.e.a("email", "TEXT", false, 0, null, 1));
        _columnsUsers.put("tracking_uuid", new com.microsoft.clarity.g4.e.a("tracking_uuid", "TEXT", false, 0, null, 1));
        _columnsUsers.put("country_code", new com.microsoft.clarity.g4.e.a("country_code", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsUsers.put("has_active_subscription", new com.microsoft.clarity.g4.e.a("has_active_subscription", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("available_search_credits", new com.microsoft.clarity.g4.e.a("available_search_credits", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("is_premium", new com.microsoft.clarity.g4.e.a("is_premium", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("search_credits_remaining", new com.microsoft.clarity.g4.e.a("search_credits_remaining", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("subscription_expire_date", new com.microsoft.clarity.g4.e.a("subscription_expire_date", "TEXT", false, 0, null, 1));
        _columnsUsers.put("user_subscription_type", new com.microsoft.clarity.g4.e.a("user_subscription_type", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("last_sent_call_logs_time", new com.microsoft.clarity.g4.e.a("last_sent_call_logs_time", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("is_caller_id_enabled", new com.microsoft.clarity.g4.e.a("is_caller_id_enabled", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("caller_id_allowance_total_count", new com.microsoft.clarity.g4.e.a("caller_id_allowance_total_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("caller_id_allowance_remaining_count", new com.microsoft.clarity.g4.e.a("caller_id_allowance_remaining_count", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("is_user_disabled_caller_id_protection", new com.microsoft.clarity.g4.e.a("is_user_disabled_caller_id_protection", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("spam_list_last_updated_time", new com.microsoft.clarity.g4.e.a("spam_list_last_updated_time", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("spam_list_next_update_time", new com.microsoft.clarity.g4.e.a("spam_list_next_update_time", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("is_register_date_property_sent", new com.microsoft.clarity.g4.e.a("is_register_date_property_sent", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("is_extended_spam_list_disabled", new com.microsoft.clarity.g4.e.a("is_extended_spam_list_disabled", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("is_automatic_spam_list_update_disabled", new com.microsoft.clarity.g4.e.a("is_automatic_spam_list_update_disabled", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("is_user_contacts_allowed", new com.microsoft.clarity.g4.e.a("is_user_contacts_allowed", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("last_sent_contacts_time", new com.microsoft.clarity.g4.e.a("last_sent_contacts_time", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("profile_picture_url", new com.microsoft.clarity.g4.e.a("profile_picture_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("first_name", new com.microsoft.clarity.g4.e.a("first_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("last_name", new com.microsoft.clarity.g4.e.a("last_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("mobile_phone_number", new com.microsoft.clarity.g4.e.a("mobile_phone_number", "TEXT", false, 0, null, 1));
        _columnsUsers.put("mobile_phone_country_code", new com.microsoft.clarity.g4.e.a("mobile_phone_country_code", "TEXT", false, 0, null, 1));
        _columnsUsers.put("is_anonymous", new com.microsoft.clarity.g4.e.a("is_anonymous", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("profile_details_preference", new com.microsoft.clarity.g4.e.a("profile_details_preference", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("call_assistant", new com.microsoft.clarity.g4.e.a("call_assistant", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUsers = new HashSet(0);
        final HashSet _indicesUsers = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUsers = new com.microsoft.clarity.g4.e("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final com.microsoft.clarity.g4.e _existingUsers = com.microsoft.clarity.g4.e.a(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new com.microsoft.clarity.d4.u.c(false, "users(com.torvenor.who.database.entity.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Eleven entries. created_at_millis and is_expanded are the two that pass true.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUserContacts = new HashMap<String, com.microsoft.clarity.g4.e.a>(11);
        _columnsUserContacts.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsUserContacts.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        _columnsUserContacts.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserContacts.put("phone_number_with_country_code", new com.microsoft.clarity.g4.e.a("phone_number_with_country_code", "TEXT", false, 0, null, 1));
        _columnsUserContacts.put("profile_picture_path", new com.microsoft.clarity.g4.e.a("profile_picture_path", "TEXT", false, 0, null, 1));
        _columnsUserContacts.put("phone_type", new com.microsoft.clarity.g4.e.a("phone_type", "INTEGER", false, 0, null, 1));
        _columnsUserContacts.put("raw_phone_number", new com.microsoft.clarity.g4.e.a("raw_phone_number", "TEXT", false, 0, null, 1));
        _columnsUserContacts.put("raw_phone_number_with_country_code", new com.microsoft.clarity.g4.e.a("raw_phone_number_with_country_code", "TEXT", false, 0, null, 1));
        _columnsUserContacts.put("created_at_millis", new com.microsoft.clarity.g4.e.a("created_at_millis", "INTEGER", true, 0, null, 1));
        _columnsUserContacts.put("is_expanded", new com.microsoft.clarity.g4.e.a("is_expanded", "INTEGER", true, 0, null, 1));
        _columnsUserContacts.put("email", new com.microsoft.clarity.g4.e.a("email", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserContacts = new HashSet(0);
        final HashSet _indicesUserContacts = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUserContacts = new com.microsoft.clarity.g4.e("user_contacts", _columnsUserContacts, _foreignKeysUserContacts, _indicesUserContacts);
        final com.microsoft.clarity.g4.e _existingUserContacts = com.microsoft.clarity.g4.e.a(db, "user_contacts");
        if (!_infoUserContacts.equals(_existingUserContacts)) {
          return new com.microsoft.clarity.d4.u.c(false, "user_contacts(com.torvenor.who.database.entity.UserContactDB).\n"
                  + " Expected:\n" + _infoUserContacts + "\n"
                  + " Found:\n" + _existingUserContacts);
        }
        // Twenty-six entries, six of them true: created_at_millis, is_marked_as_spam, is_expanded,
        // time_interval, spam_type and is_spam_number.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUserCallLogs = new HashMap<String, com.microsoft.clarity.g4.e.a>(26);
        _columnsUserCallLogs.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsUserCallLogs.put("first_name", new com.microsoft.clarity.g4.e.a("first_name", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("last_name", new com.microsoft.clarity.g4.e.a("last_name", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("phone_number_with_country_code", new com.microsoft.clarity.g4.e.a("phone_number_with_country_code", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("type", new com.microsoft.clarity.g4.e.a("type", "INTEGER", false, 0, null, 1));
        _columnsUserCallLogs.put("created_at", new com.microsoft.clarity.g4.e.a("created_at", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("created_at_millis", new com.microsoft.clarity.g4.e.a("created_at_millis", "INTEGER", true, 0, null, 1));
        _columnsUserCallLogs.put("duration", new com.microsoft.clarity.g4.e.a("duration", "INTEGER", false, 0, null, 1));
        _columnsUserCallLogs.put("country_iso", new com.microsoft.clarity.g4.e.a("country_iso", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("block_reason", new com.microsoft.clarity.g4.e.a("block_reason", "INTEGER", false, 0, null, 1));
        _columnsUserCallLogs.put("is_marked_as_spam", new com.microsoft.clarity.g4.e.a("is_marked_as_spam", "INTEGER", true, 0, null, 1));
        _columnsUserCallLogs.put("is_expanded", new com.microsoft.clarity.g4.e.a("is_expanded", "INTEGER", true, 0, null, 1));
        _columnsUserCallLogs.put("short_date", new com.microsoft.clarity.g4.e.a("short_date", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("short_date_only_day", new com.microsoft.clarity.g4.e.a("short_date_only_day", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("call_hour", new com.microsoft.clarity.g4.e.a("call_hour", "INTEGER", false, 0, null, 1));
        _columnsUserCallLogs.put("call_minute", new com.microsoft.clarity.g4.e.a("call_minute", "INTEGER", false, 0, null, 1));
        _columnsUserCallLogs.put("time_interval", new com.microsoft.clarity.g4.e.a("time_interval", "INTEGER", true, 0, null, 1));
        _columnsUserCallLogs.put("spam_type", new com.microsoft.clarity.g4.e.a("spam_type", "INTEGER", true, 0, null, 1));
        _columnsUserCallLogs.put("spam_comment", new com.microsoft.clarity.g4.e.a("spam_comment", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("profile_picture_path", new com.microsoft.clarity.g4.e.a("profile_picture_path", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("contact_id", new com.microsoft.clarity.g4.e.a("contact_id", "INTEGER", false, 0, null, 1));
        _columnsUserCallLogs.put("possible_match_name", new com.microsoft.clarity.g4.e.a("possible_match_name", "TEXT", false, 0, null, 1));
        _columnsUserCallLogs.put("is_spam_number", new com.microsoft.clarity.g4.e.a("is_spam_number", "INTEGER", true, 0, null, 1));
        _columnsUserCallLogs.put("spam_number_spam_type", new com.microsoft.clarity.g4.e.a("spam_number_spam_type", "INTEGER", false, 0, null, 1));
        // The key and the column name keep the exact camelCase spelling used in the CREATE
        // statement.
        _columnsUserCallLogs.put("countRepeated", new com.microsoft.clarity.g4.e.a("countRepeated", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUserCallLogs = new HashSet(0);
        final HashSet _indicesUserCallLogs = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUserCallLogs = new com.microsoft.clarity.g4.e("user_call_logs", _columnsUserCallLogs, _foreignKeysUserCallLogs, _indicesUserCallLogs);
        final com.microsoft.clarity.g4.e _existingUserCallLogs = com.microsoft.clarity.g4.e.a(db, "user_call_logs");
        if (!_infoUserCallLogs.equals(_existingUserCallLogs)) {
          return new com.microsoft.clarity.d4.u.c(false, "user_call_logs(com.torvenor.who.database.entity.UserCallLogDB).\n"
                  + " Expected:\n" + _infoUserCallLogs + "\n"
                  + " Found:\n" + _existingUserCallLogs);
        }
        // Six nullable columns with id as the key. The mismatch message names the entity class
        // SpamCallDB.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUserSpamCalls = new HashMap<String, com.microsoft.clarity.g4.e.a>(6);
        _columnsUserSpamCalls.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsUserSpamCalls.put("original_phone_number", new com.microsoft.clarity.g4.e.a("original_phone_number", "TEXT", false, 0, null, 1));
        _columnsUserSpamCalls.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserSpamCalls.put("type", new com.microsoft.clarity.g4.e.a("type", "INTEGER", false, 0, null, 1));
        _columnsUserSpamCalls.put("comment", new com.microsoft.clarity.g4.e.a("comment", "TEXT", false, 0, null, 1));
        _columnsUserSpamCalls.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserSpamCalls = new HashSet(0);
        final HashSet _indicesUserSpamCalls = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUserSpamCalls = new com.microsoft.clarity.g4.e("user_spam_calls", _columnsUserSpamCalls, _foreignKeysUserSpamCalls, _indicesUserSpamCalls);
        final com.microsoft.clarity.g4.e _existingUserSpamCalls = com.microsoft.clarity.g4.e.a(db, "user_spam_calls");
        if (!_infoUserSpamCalls.equals(_existingUserSpamCalls)) {
          return new com.microsoft.clarity.d4.u.c(false, "user_spam_calls(com.torvenor.who.database.entity.SpamCallDB).\n"
                  + " Expected:\n" + _infoUserSpamCalls + "\n"
                  + " Found:\n" + _existingUserSpamCalls);
        }
        // Four columns, with only id flagged as the key and none flagged as NOT NULL.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsPossibleMatches = new HashMap<String, com.microsoft.clarity.g4.e.a>(4);
        _columnsPossibleMatches.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsPossibleMatches.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsPossibleMatches.put("full_phone_number", new com.microsoft.clarity.g4.e.a("full_phone_number", "TEXT", false, 0, null, 1));
        _columnsPossibleMatches.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPossibleMatches = new HashSet(0);
        final HashSet _indicesPossibleMatches = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoPossibleMatches = new com.microsoft.clarity.g4.e("possible_matches", _columnsPossibleMatches, _foreignKeysPossibleMatches, _indicesPossibleMatches);
        final com.microsoft.clarity.g4.e _existingPossibleMatches = com.microsoft.clarity.g4.e.a(db, "possible_matches");
        if (!_infoPossibleMatches.equals(_existingPossibleMatches)) {
          return new com.microsoft.clarity.d4.u.c(false, "possible_matches(com.torvenor.who.database.entity.PossibleMatch).\n"
                  + " Expected:\n" + _infoPossibleMatches + "\n"
                  + " Found:\n" + _existingPossibleMatches);
        }
        // Nine entries: the user_contacts set without is_expanded and email, so the two tables do
        // not share one description.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUserContactsV2 = new HashMap<String, com.microsoft.clarity.g4.e.a>(9);
        _columnsUserContactsV2.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsUserContactsV2.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        _columnsUserContactsV2.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserContactsV2.put("phone_number_with_country_code", new com.microsoft.clarity.g4.e.a("phone_number_with_country_code", "TEXT", false, 0, null, 1));
        _columnsUserContactsV2.put("profile_picture_path", new com.microsoft.clarity.g4.e.a("profile_picture_path", "TEXT", false, 0, null, 1));
        _columnsUserContactsV2.put("phone_type", new com.microsoft.clarity.g4.e.a("phone_type", "INTEGER", false, 0, null, 1));
        _columnsUserContactsV2.put("raw_phone_number", new com.microsoft.clarity.g4.e.a("raw_phone_number", "TEXT", false, 0, null, 1));
        _columnsUserContactsV2.put("raw_phone_number_with_country_code", new com.microsoft.clarity.g4.e.a("raw_phone_number_with_country_code", "TEXT", false, 0, null, 1));
        _columnsUserContactsV2.put("created_at_millis", new com.microsoft.clarity.g4.e.a("created_at_millis", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUserContactsV2 = new HashSet(0);
        final HashSet _indicesUserContactsV2 = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUserContactsV2 = new com.microsoft.clarity.g4.e("user_contacts_v2", _columnsUserContactsV2, _foreignKeysUserContactsV2, _indicesUserContactsV2);
        final com.microsoft.clarity.g4.e _existingUserContactsV2 = com.microsoft.clarity.g4.e.a(db, "user_contacts_v2");
        if (!_infoUserContactsV2.equals(_existingUserContactsV2)) {
          return new com.microsoft.clarity.d4.u.c(false, "user_contacts_v2(com.torvenor.who.database.entity.ContactsEntity).\n"
                  + " Expected:\n" + _infoUserContactsV2 + "\n"
                  + " Found:\n" + _existingUserContactsV2);
        }
        // Four of the five columns here pass true and the key is TEXT, matching the CREATE
        // statement.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsDoaCollectCache = new HashMap<String, com.microsoft.clarity.g4.e.a>(5);
        _columnsDoaCollectCache.put("phone", new com.microsoft.clarity.g4.e.a("phone", "TEXT", true, 0, null, 1));
        // full_phone is both NOT NULL (true) and the primary key (1).
        _columnsDoaCollectCache.put("full_phone", new com.microsoft.clarity.g4.e.a("full_phone", "TEXT", true, 1, null, 1));
        _columnsDoaCollectCache.put("info", new com.microsoft.clarity.g4.e.a("info", "TEXT", false, 0, null, 1));
        _columnsDoaCollectCache.put("update_time", new com.microsoft.clarity.g4.e.a("update_time", "INTEGER", true, 0, null, 1));
        _columnsDoaCollectCache.put("retry_count", new com.microsoft.clarity.g4.e.a("retry_count", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDoaCollectCache = new HashSet(0);
        final HashSet _indicesDoaCollectCache = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoDoaCollectCache = new com.microsoft.clarity.g4.e("doa_collect_cache", _columnsDoaCollectCache, _foreignKeysDoaCollectCache, _indicesDoaCollectCache);
        final com.microsoft.clarity.g4.e _existingDoaCollectCache = com.microsoft.clarity.g4.e.a(db, "doa_collect_cache");
        if (!_infoDoaCollectCache.equals(_existingDoaCollectCache)) {
          return new com.microsoft.clarity.d4.u.c(false, "doa_collect_cache(com.torvenor.who.database.entity.DoaCollectEntity).\n"
                  + " Expected:\n" + _infoDoaCollectCache + "\n"
                  + " Found:\n" + _existingDoaCollectCache);
        }
        // Same four columns as doa_entity below, but compared separately under this table's own
        // name.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUserBlockedNumbers = new HashMap<String, com.microsoft.clarity.g4.e.a>(4);
        _columnsUserBlockedNumbers.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsUserBlockedNumbers.put("original_phone_number", new com.microsoft.clarity.g4.e.a("original_phone_number", "TEXT", false, 0, null, 1));
        _columnsUserBlockedNumbers.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserBlockedNumbers.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserBlockedNumbers = new HashSet(0);
        final HashSet _indicesUserBlockedNumbers = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUserBlockedNumbers = new com.microsoft.clarity.g4.e("user_blocked_numbers", _columnsUserBlockedNumbers, _foreignKeysUserBlockedNumbers, _indicesUserBlockedNumbers);
        final com.microsoft.clarity.g4.e _existingUserBlockedNumbers = com.microsoft.clarity.g4.e.a(db, "user_blocked_numbers");
        if (!_infoUserBlockedNumbers.equals(_existingUserBlockedNumbers)) {
          return new com.microsoft.clarity.d4.u.c(false, "user_blocked_numbers(com.torvenor.who.database.entity.BlockNumberDB).\n"
                  + " Expected:\n" + _infoUserBlockedNumbers + "\n"
                  + " Found:\n" + _existingUserBlockedNumbers);
        }
        // Three columns, all NOT NULL, keyed on full_phone as in doa_collect_cache.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsCallerQuestions = new HashMap<String, com.microsoft.clarity.g4.e.a>(3);
        _columnsCallerQuestions.put("phone", new com.microsoft.clarity.g4.e.a("phone", "TEXT", true, 0, null, 1));
        _columnsCallerQuestions.put("full_phone", new com.microsoft.clarity.g4.e.a("full_phone", "TEXT", true, 1, null, 1));
        _columnsCallerQuestions.put("update_time", new com.microsoft.clarity.g4.e.a("update_time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCallerQuestions = new HashSet(0);
        final HashSet _indicesCallerQuestions = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoCallerQuestions = new com.microsoft.clarity.g4.e("caller_questions", _columnsCallerQuestions, _foreignKeysCallerQuestions, _indicesCallerQuestions);
        final com.microsoft.clarity.g4.e _existingCallerQuestions = com.microsoft.clarity.g4.e.a(db, "caller_questions");
        if (!_infoCallerQuestions.equals(_existingCallerQuestions)) {
          return new com.microsoft.clarity.d4.u.c(false, "caller_questions(com.torvenor.who.database.entity.CallerQuestionInfoEntity).\n"
                  + " Expected:\n" + _infoCallerQuestions + "\n"
                  + " Found:\n" + _existingCallerQuestions);
        }
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsUserInbox = new HashMap<String, com.microsoft.clarity.g4.e.a>(5);
        // inbox_id carries true and 1: a non-null TEXT key.
        _columnsUserInbox.put("inbox_id", new com.microsoft.clarity.g4.e.a("inbox_id", "TEXT", true, 1, null, 1));
        _columnsUserInbox.put("screen", new com.microsoft.clarity.g4.e.a("screen", "TEXT", false, 0, null, 1));
        _columnsUserInbox.put("unlock_time", new com.microsoft.clarity.g4.e.a("unlock_time", "INTEGER", false, 0, null, 1));
        _columnsUserInbox.put("item", new com.microsoft.clarity.g4.e.a("item", "TEXT", false, 0, null, 1));
        _columnsUserInbox.put("clickable", new com.microsoft.clarity.g4.e.a("clickable", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUserInbox = new HashSet(0);
        final HashSet _indicesUserInbox = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoUserInbox = new com.microsoft.clarity.g4.e("user_inbox", _columnsUserInbox, _foreignKeysUserInbox, _indicesUserInbox);
        final com.microsoft.clarity.g4.e _existingUserInbox = com.microsoft.clarity.g4.e.a(db, "user_inbox");
        if (!_infoUserInbox.equals(_existingUserInbox)) {
          return new com.microsoft.clarity.d4.u.c(false, "user_inbox(com.torvenor.who.database.entity.InboxDB).\n"
                  + " Expected:\n" + _infoUserInbox + "\n"
                  + " Found:\n" + _existingUserInbox);
        }
        // The mismatch message for doa_entity names the entity class DoaMissedEntity.
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsDoaEntity = new HashMap<String, com.microsoft.clarity.g4.e.a>(4);
        _columnsDoaEntity.put("id", new com.microsoft.clarity.g4.e.a("id", "INTEGER", false, 1, null, 1));
        _columnsDoaEntity.put("original_phone_number", new com.microsoft.clarity.g4.e.a("original_phone_number", "TEXT", false, 0, null, 1));
        _columnsDoaEntity.put("phone_number", new com.microsoft.clarity.g4.e.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsDoaEntity.put("name", new com.microsoft.clarity.g4.e.a("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDoaEntity = new HashSet(0);
        final HashSet _indicesDoaEntity = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoDoaEntity = new com.microsoft.clarity.g4.e("doa_entity", _columnsDoaEntity, _foreignKeysDoaEntity, _indicesDoaEntity);
        final com.microsoft.clarity.g4.e _existingDoaEntity = com.microsoft.clarity.g4.e.a(db, "doa_entity");
        if (!_infoDoaEntity.equals(_existingDoaEntity)) {
          return new com.microsoft.clarity.d4.u.c(false, "doa_entity(com.torvenor.who.database.entity.DoaMissedEntity).\n"
                  + " Expected:\n" + _infoDoaEntity + "\n"
                  + " Found:\n" + _existingDoaEntity);
        }
        final HashMap<String, com.microsoft.clarity.g4.e.a> _columnsShortcutMessage = new HashMap<String, com.microsoft.clarity.g4.e.a>(7);
        // index is an SQL keyword that needs backticks in the CREATE statement, but here it is
        // just a plain string key and argument.
        _columnsShortcutMessage.put("index", new com.microsoft.clarity.g4.e.a("index", "INTEGER", false, 1, null, 1));
        _columnsShortcutMessage.put("id", new com.microsoft.clarity.g4.e.a("id", "TEXT", false, 0, null, 1));
        _columnsShortcutMessage.put("q_ar", new com.microsoft.clarity.g4.e.a("q_ar", "TEXT", false, 0, null, 1));
        _columnsShortcutMessage.put("q_en", new com.microsoft.clarity.g4.e.a("q_en", "TEXT", false, 0, null, 1));
        _columnsShortcutMessage.put("a_ar", new com.microsoft.clarity.g4.e.a("a_ar", "TEXT", false, 0, null, 1));
        _columnsShortcutMessage.put("a_en", new com.microsoft.clarity.g4.e.a("a_en", "TEXT", false, 0, null, 1));
        _columnsShortcutMessage.put("seen", new com.microsoft.clarity.g4.e.a("seen", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysShortcutMessage = new HashSet(0);
        final HashSet _indicesShortcutMessage = new HashSet(0);
        final com.microsoft.clarity.g4.e _infoShortcutMessage = new com.microsoft.clarity.g4.e("shortcut_message", _columnsShortcutMessage, _foreignKeysShortcutMessage, _indicesShortcutMessage);
        final com.microsoft.clarity.g4.e _existingShortcutMessage = com.microsoft.clarity.g4.e.a(db, "shortcut_message");
        if (!_infoShortcutMessage.equals(_existingShortcutMessage)) {
          return new com.microsoft.clarity.d4.u.c(false, "shortcut_message(com.torvenor.who.database.entity.ShortcutMessageEntity).\n"
                  + " Expected:\n" + _infoShortcutMessage + "\n"
                  + " Found:\n" + _existingShortcutMessage);
        }
        // Reached only when all fourteen comparisons matched. The message is null in this case.
        return new com.microsoft.clarity.d4.u.c(true, null);
      }
    }, "48ccae88d5536aabf51c2888a9d91658", "b32fe7b7223d5c434413e89db99725e6");
    // Builder chain: starts from config.a, adds config.b, installs the open callback built above,
    // and then b() produces the finished value.
    final com.microsoft.clarity.i4.h.b _sqliteConfig = com.microsoft.clarity.i4.h.b.a(config.a).d(config.b).c(_openCallback).b();
    // config.c.a receives the built value, and its result is returned unchanged.
    return config.c.a(_sqliteConfig);
  }

  /**
   * Returns a new empty list on every call and never reads autoMigrationSpecs, so an empty or null
   * map gives the same result.
   */
  @Override
  public List j(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * Returns a new empty set each time; nothing is added between its creation and the return.
   */
  @Override
  public Set p() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  /**
   * Builds a fresh map on each call. Each getter's return type is a key, and its value comes from
   * a static method of the class that getter constructs; for example, s maps to t.g() and a0 maps
   * to b0.H(). The key e, with f.a(), is the one pair that no getter here accounts for.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(s.class, t.g());
    _typeConvertersMap.put(a0.class, b0.H());
    _typeConvertersMap.put(w.class, x.n());
    _typeConvertersMap.put(u.class, v.p());
    _typeConvertersMap.put(q.class, r.k());
    _typeConvertersMap.put(m.class, n.f());
    // No getter in this class returns type e. Its list comes from f.a().
    _typeConvertersMap.put(com.microsoft.clarity.a8.e.class, com.microsoft.clarity.a8.f.a());
    _typeConvertersMap.put(g.class, h.e());
    _typeConvertersMap.put(com.microsoft.clarity.a8.a.class, com.microsoft.clarity.a8.b.g());
    _typeConvertersMap.put(y.class, z.d());
    _typeConvertersMap.put(com.microsoft.clarity.a8.c.class, com.microsoft.clarity.a8.d.e());
    _typeConvertersMap.put(k.class, l.i());
    _typeConvertersMap.put(i.class, j.e());
    _typeConvertersMap.put(o.class, p.f());
    // Fourteen distinct keys, so no put above overwrites an earlier one.
    return _typeConvertersMap;
  }
}
