/*
 * Gives one database session access to the four DAOs. The constructor copies each DaoConfig from
 * DaoMaster's map, gives the copy an identity scope of the requested type, builds the DAO on it
 * and registers the DAO under its entity class. This registration lets generic session calls such
 * as delete(entity), used by DBHelper.clearADBehavior, find the right DAO from an object's class.
 */
package com.lorronex.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.lorronex.coremodel.db.dao.ADBehavior;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.coremodel.db.dao.Search;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aDMaterialDaoConfig;
    private final DaoConfig aDBehaviorDaoConfig;
    private final DaoConfig newsDaoConfig;
    private final DaoConfig searchDaoConfig;

    private final ADMaterialDao aDMaterialDao;
    private final ADBehaviorDao aDBehaviorDao;
    private final NewsDao newsDao;
    private final SearchDao searchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity cache, so sessions made from one
        // DaoMaster do not share cached entities. get returns null for a DAO class that DaoMaster
        // did not register, and the clone call then throws NullPointerException.
        aDMaterialDaoConfig = daoConfigMap.get(ADMaterialDao.class).clone();
        aDMaterialDaoConfig.initIdentityScope(type);

        aDBehaviorDaoConfig = daoConfigMap.get(ADBehaviorDao.class).clone();
        aDBehaviorDaoConfig.initIdentityScope(type);

        newsDaoConfig = daoConfigMap.get(NewsDao.class).clone();
        newsDaoConfig.initIdentityScope(type);

        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // config at construction.
        aDMaterialDao = new ADMaterialDao(aDMaterialDaoConfig, this);
        aDBehaviorDao = new ADBehaviorDao(aDBehaviorDaoConfig, this);
        newsDao = new NewsDao(newsDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);

        registerDao(ADMaterial.class, aDMaterialDao);
        registerDao(ADBehavior.class, aDBehaviorDao);
        registerDao(News.class, newsDao);
        registerDao(Search.class, searchDao);
    }

    public ADMaterialDao getADMaterialDao() {
        return aDMaterialDao;
    }

    public ADBehaviorDao getADBehaviorDao() {
        return aDBehaviorDao;
    }

    public NewsDao getNewsDao() {
        return newsDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

}
